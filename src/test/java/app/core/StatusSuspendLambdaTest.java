/*
 * Checks the subscription status text that checkSubscription produces and the several paths of
 * StatusSuspendLambda. status() runs the suspend call to completion with runBlocking. The licence
 * test seeds the test server with several licences and switches the saved account between them.
 * The other tests build StatusSuspendLambda with a case number or with a block. They drive saving
 * of the domain lists, replacement of a job slot, lifecycle observation, and running a block to
 * its result or failure. The nested Block class gives the block path a body that returns at once,
 * throws, or waits on a gate that another thread completes later.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import androidx.compose.runtime.RuntimeKt;
import app.license.LicenseApi;
import app.profile.SubscriptionCheckKt;
import io.nekohasekai.sfa.database.Settings;
import j9.Coroutines;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.StandInServer;
import standin.TestServers;

@RunWith(RobolectricTestRunner.class)
public class StatusSuspendLambdaTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * runBlocking holds the test thread until the suspend call finishes. The Java lambda hands its
     * continuation straight to the Kotlin suspend function, and the string it returns is the
     * status text.
     */
    private String status() throws Exception {
        return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> SubscriptionCheckKt.checkSubscription(context, (Continuation<? super String>) continuation));
    }

    @Test
    public void statusTextTellsTheLicence() throws Exception {
        // Each entry seeds one licence and one device. Device i accepts access token at-i, so
        // saving at-i as the account token selects licence i. Index 5 has no device, so token at-5
        // is refused.
        StringBuilder seed = new StringBuilder();
        String[] licences = {"active expires=2027-01-31T00:00:00Z devices=3", "grace expires=2026-12-01T00:00:00Z devices=3",
                "grace devices=2", "expired expires=2020-01-01T00:00:00Z devices=0", "active expires=2027-01-31T00:00:00Z devices=0"};
        for (int i = 0; i < licences.length; i++) {
            seed.append("licence l").append(i).append(" state=").append(licences[i]).append('\n')
                    .append("device d").append(i).append(" licence=l").append(i).append(" access=at-").append(i)
                    .append(" access-expires=2099-12-31T00:00:00Z refresh=rt-").append(i).append('\n');
        }
        // Each text follows from its seed entry. A date appears when the entry has one. A
        // devices=0 licence omits the device count. An expired licence shows only the renewal
        // hint. The sixth text is the refused token's 401 turned into an error line.
        List<String> expected = List.of("Active \u2014 renews 2027-01-31  \u00b7  up to 3 devices",
                "In grace period \u2014 expired 2026-12-01  \u00b7  up to 3 devices", "In grace period  \u00b7  up to 2 devices",
                "Expired \u2014 renew to reconnect", "Active \u2014 renews 2027-01-31",
                "Could not check status: Control plane returned 401");
        try (StandInServer server = TestServers.start(seed.toString())) {
            // No account has been saved yet, so the first status is the not-registered prompt.
            assertEquals("Not registered \u2014 paste an activation link", status());
            for (int i = 0; i < expected.size(); i++) {
                // Each pass overwrites the account with token at-i and refresh token rt-none,
                // which is never seeded. So the pass with no matching device cannot refresh its
                // way past the 401.
                LicenseApi.saveAccount(context, new JSONObject().put("", "https://127.0.0.1").put("access_token", "at-" + i).put("refresh_token", "rt-none"));
                assertEquals(expected.get(i), status());
            }
        }
    }

    @Test
    public void domainListsAreSavedAndSurviveARestart() throws Exception {
        // Both inputs contain blank lines, padding and a duplicate. The deny list is expected
        // trimmed, with blanks and repeats removed, in first-seen order. The bypass list is
        // compared as a set, so its order is not fixed.
        i1.e1_2 deny = RuntimeKt.mutableStateOf(" ads.example \n\ntrack.example\nads.example\n  ");
        i1.e1_2 bypass = RuntimeKt.mutableStateOf("b.example\n\n a.example\nb.example");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new StatusSuspendLambda(deny, bypass, null));
        // The lists are read back through Settings after it is opened on the same context, so the
        // check covers what was stored.
        Settings.INSTANCE.open(context);
        assertEquals(List.of("ads.example", "track.example"), List.copyOf(Settings.INSTANCE.getDenyDomains()));
        assertEquals(Set.of("a.example", "b.example"), Settings.INSTANCE.getBypassDomains());
    }

    @Test
    public void case0PutsOneNewJobInTheSlot() {
        // The queue holds dispatched work until drain() is called. This lets the test look at
        // state after case 0 has launched its job but before that work runs.
        Coroutines.Queue queue = new Coroutines.Queue();
        p8.h_2 context = queue.P(new j9.PlainJob(null));
        ConnectionState state = new ConnectionState(true);
        j9.PlainJob old = new j9.PlainJob(null);
        // Case 0 is expected to replace old in state.jobRef with a new job and return true.
        // old.b() stays true until the queue is drained and is false afterwards, as is the new
        // job's b().
        state.jobRef.set(old);
        assertEquals(true, new StatusSuspendLambda(state, null, 0).invoke((j9.CoroutineScopeBridge) () -> context, new Coroutines.Result(context)));
        j9.BuilderCoroutine job = (j9.BuilderCoroutine) state.jobRef.get();
        assertTrue(old.b());
        queue.drain();
        assertFalse(old.b());
        assertFalse(job.b());

        j9.PlainJob other = new j9.PlainJob(null);
        // beforeDispatch puts another job into the slot before dispatch. Case 0 then returns false
        // and the slot keeps other, so a replacement made in between wins over the launch.
        queue.beforeDispatch = () -> state.jobRef.set(other);
        assertEquals(false, new StatusSuspendLambda(state, null, 0).invoke((j9.CoroutineScopeBridge) () -> context, new Coroutines.Result(context)));
        assertSame(other, state.jobRef.get());
    }

    @Test
    public void case1ObservesTheLifecycleOrCancelsTheScope() {
        j9.PlainJob job = new j9.PlainJob(null);
        j9.CoroutineScopeBridge scope = () -> job;
        androidx.lifecycle.p_2 owner = new androidx.lifecycle.p_2(new androidx.lifecycle.w_2());
        // Case 1 runs with owner.l.d set first to INITIALIZED and then to RESUMED. Each run adds
        // the owner as an observer and leaves job.b() true.
        for (androidx.lifecycle.o_2 state : new androidx.lifecycle.o_2[] {androidx.lifecycle.o_2.INITIALIZED, androidx.lifecycle.o_2.RESUMED}) {
            owner.l.d = state;
            new StatusSuspendLambda(owner, null, 1).invoke(scope, null);
        }
        assertEquals(List.of(owner, owner), owner.l.observers);
        assertTrue(job.b());
        // With DESTROYED, case 1 adds no observer, and job.b() turns false instead.
        owner.l.d = androidx.lifecycle.o_2.DESTROYED;
        new StatusSuspendLambda(owner, null, 1).invoke(scope, null);
        assertEquals(2, owner.l.observers.size());
        assertFalse(job.b());
    }

    /** A suspend block for case 4: gives "done", fails, or waits for gate, completed once it waits. */
    static final class Block extends r8.j_2 implements Function2 {
        /**
         * Only the waiting path reads gate; blocks built with kind 0 or 1 are given null here.
         */
        private final j9.CompletableValueJob gate;
        /**
         * Any kind other than 0 or 1 takes the gate path, so 2 has no special meaning of its own.
         */
        private final int kind;

        /**
         * The instance handed to StatusSuspendLambda has a null continuation; create makes the
         * copy that actually runs, tied to the caller's continuation.
         */
        Block(int kind, j9.CompletableValueJob gate, p8.d_2 continuation) {
            super(2, continuation);
            this.kind = kind;
            this.gate = gate;
        }

        @Override
        public p8.d_2 create(Object receiver, p8.d_2 continuation) {
            // Copies kind and gate into a new block, so each run starts fresh and the template
            // passed in is never resumed itself.
            return new Block(kind, gate, continuation);
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            // Starts the new copy directly with Unit as its first result instead of scheduling it.
            return ((Block) create(scope, (p8.d_2) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            o6.v.c0(result);
            if (kind == 1) throw new IllegalStateException("block failed");
            if (kind == 0) return "done";
            // awaitInternal either returns the gate's value or reports COROUTINE_SUSPENDED. Only
            // in the second case is a thread started to complete the gate with later. This makes
            // the completion happen after the block has begun waiting, and the suspended marker
            // goes back to the caller.
            Object value = gate.awaitInternal(this);
            if (value == q8.a_2.COROUTINE_SUSPENDED) new Thread(() -> gate.complete("later")).start();
            return value;
        }
    }

    @Test
    public void case4RunsTheBlockToItsResultOrFailure() throws Exception {
        // The single-thread executor backs the dispatcher, so blocks run off the test thread.
        // Shutting it down in finally releases that thread even when an assertion fails.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        j9.DispatcherBase pool = new j9.DispatcherBase() {
            @Override
            public void dispatch(CoroutineContext context, Runnable block) {
                executor.execute(block);
            }
        };
        j9.CoroutineScopeBridge scope = () -> pool;
        try {
            // The two-argument constructor waits for the block's outcome. A plain value is
            // returned, and an exception is rethrown with its message intact. A suspended block
            // holds the caller until the other thread completes the gate, and its value then
            // becomes the result.
            assertEquals("done", new StatusSuspendLambda(new Block(0, null, null), null).invoke(scope, null));
            assertEquals("block failed", assertThrows(IllegalStateException.class,
                    () -> new StatusSuspendLambda(new Block(1, null, null), null).invoke(scope, null)).getMessage());
            assertEquals("later", new StatusSuspendLambda(new Block(2, new j9.CompletableValueJob(null), null), null).invoke(scope, null));
        } finally {
            executor.shutdown();
        }
    }
}
