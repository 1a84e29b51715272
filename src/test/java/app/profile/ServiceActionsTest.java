/*
 * Exercises small suspend lambdas and callable objects from Java: coroutine lambdas are driven
 * with BuildersKt.runBlocking, and the others with invoke. The cases cover starting the proxy
 * service while recording that the user started it, and downloading a config from a local test
 * server that is kept only when it passes the config check. Further cases cover the ordinal table
 * for the four service statuses, index-selected values from a RootServer and tile helpers on a
 * locked screen.
 */
package app.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import io.nekohasekai.sfa.bg.ProxyService;
import io.nekohasekai.sfa.bg.RootServer;
import io.nekohasekai.sfa.bg.RootServerProvider;
import io.nekohasekai.sfa.bg.TileService;
import io.nekohasekai.sfa.bg.TileUtils;
import io.nekohasekai.sfa.constant.Status;
import io.nekohasekai.sfa.database.Settings;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;
import standin.TestServers;

@RunWith(RobolectricTestRunner.class)
public class ServiceActionsTest {
    @Test
    public void startServiceActionStartsTheServiceAndStoresStartedByUser() throws Exception {
        assertFalse(Settings.INSTANCE.getStartedByUser());
        // StartServiceAction runs to completion on the calling thread; the started service is then
        // read from Robolectric's record of started services.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new StartServiceAction(0, null));
        assertEquals(ProxyService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        assertTrue(Settings.INSTANCE.getStartedByUser());
    }

    /**
     * Runs LocationAction in mode 1 on the IO dispatcher, because the download does network work,
     * and returns whatever the lambda produced.
     */
    private static Object download(String url) throws Exception {
        return BuildersKt.runBlocking(Dispatchers.getIO(), new LocationAction(url, null, 1));
    }

    @Test
    public void locationActionModeOneGivesAConfigThatPassesTheCheckElseNull() throws Exception {
        String good = "{\"outbounds\":[{\"type\":\"direct\",\"tag\":\"direct\"}]}";
        // The server serves good as a valid config and bad as one whose rule names an outbound
        // that does not exist.
        try (StandInServer server = TestServers.start("sub good " + good
                + "\nsub bad {\"outbounds\":[],\"route\":{\"rules\":[{\"outbound\":\"gone\"}]}}")) {
            // Valid content comes back as the same text, while rejected and unknown subscriptions
            // give null rather than an exception.
            assertEquals(good, download("https://127.0.0.1/sub/good.json"));
            assertNull(download("https://127.0.0.1/sub/bad.json"));
            assertNull(download("https://127.0.0.1/sub/missing.json"));
        }
        // Once the server is closed the download cannot succeed, and the result is null.
        assertNull(download("https://127.0.0.1/sub/good.json"));
    }

    @Test
    public void statusMappingNumbersEachStatus() {
        // Maps each Status ordinal to a number from 1 to 4; the expected array is filled by
        // ordinal, so it holds whatever order the enum declares.
        int[] map = StatusMapping.$SwitchMap$io$nekohasekai$sfa$constant$Status;
        int[] expected = new int[4];
        expected[Status.Stopped.ordinal()] = 1;
        expected[Status.Started.ordinal()] = 2;
        expected[Status.Starting.ordinal()] = 3;
        expected[Status.Stopping.ordinal()] = 4;
        assertArrayEquals(expected, map);
    }

    @Test
    public void rootServerProviderPicksTheValueByIndex() {
        RootServer server = new RootServer();
        assertEquals(Boolean.FALSE, new RootServerProvider(server, 1).invoke());
        // Index 2 gives the su path when one is set and the system shell otherwise.
        String shell = server.getSu() == null ? "/system/bin/sh" : server.getSu();
        assertEquals(shell, new RootServerProvider(server, 2).invoke());
    }

    @Test
    public void tileUtilsGiveTheTileAndRunAfterUnlock() {
        // The service is built and created so that it owns a Qs tile; getTile must return that
        // same object.
        TileService tile = Robolectric.buildService(TileService.class).create().get();
        assertSame(tile.getQsTile(), TileUtils.getTile(tile));
        boolean[] ran = {false};
        // With the tile locked, runAfterUnlock must both run the action and leave the tile
        // unlocked.
        shadowOf(tile).setLocked(true);
        TileUtils.runAfterUnlock(tile, () -> ran[0] = true);
        assertTrue(ran[0]);
        assertFalse(tile.isLocked());
    }
}
