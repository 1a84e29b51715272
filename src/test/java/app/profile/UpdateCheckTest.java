/*
 * Runs the UpdateCheck coroutine against a seeded local release server and expects an UpdateInfo
 * only for a newer release that has a download URL, with null in every other case. Arity 0 does
 * the network check on the IO dispatcher, while arity 1 returns the Choreographer instead.
 */
package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.Choreographer;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;
import standin.TestServers;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private static final String URL = "https://releases.example/app/ngvpn.apk";

    private static Object run(int arity, CoroutineContext context) throws Exception {
        // The first constructor argument is always 2 here; only the arity varies.
        return BuildersKt.runBlocking(context, new UpdateCheck(2, arity, null));
    }

    private static Object check(String seed) throws Exception {
        // The server is closed before the result is returned, so each check uses a fresh seed.
        try (StandInServer server = TestServers.start(seed)) {
            return run(0, Dispatchers.getIO());
        }
    }

    @Test
    public void newerReleaseGivesUpdateInfo() throws Exception {
        // A release with version 5 and a url gives version code 5, the name 5 and that same URL.
        assertEquals(new UpdateInfo(5, "5", URL), check("release 5 url=" + URL));
    }

    @Test
    public void noUpdateForOldReleaseMissingUrlOrNoServer() throws Exception {
        // Release 4 is not newer, release 5 has no url, the third seed has no release, and the
        // last call runs with no server; all four give null.
        assertNull(check("release 4 versionName=0.1.3 url=" + URL));
        assertNull(check("release 5 versionName=0.1.4"));
        assertNull(check("sub main {}"));
        assertNull(run(0, Dispatchers.getIO()));
    }

    @Test
    public void arityOneGivesTheChoreographer() throws Exception {
        assertSame(Choreographer.getInstance(), run(1, EmptyCoroutineContext.INSTANCE));
    }
}
