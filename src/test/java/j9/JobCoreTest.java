/*
 * Drives the app's coroutine pieces directly, without a running event loop. Most jobs use a
 * context built from a queueing dispatcher, so resumes that must be dispatched wait in the queue
 * until the test drains it. The tests cover the SharedSuspendLambda kinds, failure reporting by
 * coroutine kind, exception handling up a job chain, cancellation causes for waiters, child
 * completion, dispatched resume tasks, the dispatcher-backed executor and CancelListener.
 */
package j9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.room.SharedSuspendLambda;
import app.core.CancelListener;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import org.junit.Test;

/** The app's coroutine fragments (j9, androidx.room.SharedSuspendLambda, CancelListener) on the stand-in job core. */
public class JobCoreTest {
    private final Coroutines.Queue queue = new Coroutines.Queue();
    /**
     * Shared context, built from the queue and a parentless PlainJob.
     */
    private final p8.h_2 context = queue.P(new PlainJob(null));

    private BuilderCoroutine job(p8.h_2 parent) {
        // Kind 0; the failure test shows this kind does not report failures to the context's
        // handler, while kind 1 does.
        return new BuilderCoroutine(parent, true, true, 0);
    }

    @Test
    public void sharedSuspendLambdaKindsRunTheirBodies() {
        boolean[] ran = {false};
        // The function kind runs its body and returns Unit.
        Object done = new SharedSuspendLambda((kotlin.jvm.functions.Function1<Object, Object>) c -> ran[0] = true, null).invoke(null, new Coroutines.Result(context));
        assertTrue(ran[0]);
        assertSame(kotlin.Unit.INSTANCE, done);

        BuilderCoroutine awaited = job(context);
        Coroutines.Result waiter = new Coroutines.Result(context);
        // Awaiting an unfinished coroutine suspends; its completion queues the waiter's resume, so
        // the value only arrives after draining.
        assertSame(q8.a_2.COROUTINE_SUSPENDED, new SharedSuspendLambda(awaited, null, 8).invoke(null, waiter));
        awaited.resumeWith("eight");
        assertEquals(1, queue.tasks.size());
        queue.drain();
        assertEquals("eight", waiter.value);

        CompletableValueJob deferred = new CompletableValueJob(null);
        deferred.complete("fourteen");
        // An already completed deferred returns its value directly, without suspending.
        assertEquals("fourteen", new SharedSuspendLambda(deferred, null, 14).invoke(null, waiter));

        m0.r_2 list = new m0.r_2();
        int[] remeasured = {0};
        list.k = () -> remeasured[0]++;
        list.n.b = "keys";
        list.n.c = 3;
        list.e.d = "first key";
        // Invoked with 5 while n.b is set; the assertions check the resulting field values.
        new SharedSuspendLambda(list, 5, null).invoke(null, waiter);
        assertEquals(5, list.e.b.g());
        assertNull(list.e.d);
        assertNull(list.n.b);
        assertEquals(-1, list.n.c);
        list.n.b = "keys";
        // The second run, with n.b set again, leaves it in place, and the callback in k has run
        // once per invocation, giving 2.
        new SharedSuspendLambda(list, 5, null).invoke(null, waiter);
        assertEquals("keys", list.n.b);
        assertEquals(2, remeasured[0]);
    }

    @Test
    public void builderCoroutineOfKind1ReportsItsFailureToTheContextsHandler() {
        Throwable[] seen = {null};
        p8.h_2 handled = queue.P(CoroutineExceptionHandlerKt.CoroutineExceptionHandler((c, e) -> {
            seen[0] = e;
            return kotlin.Unit.INSTANCE;
        }));
        job(handled).resumeWith(ResultKt.createFailure(new RuntimeException("kept")));
        // Kind 0 keeps its failure, so the handler sees nothing.
        assertNull(seen[0]);
        RuntimeException failure = new RuntimeException("reported");
        new BuilderCoroutine(handled, true, true, 1).resumeWith(ResultKt.createFailure(failure));
        assertSame(failure, seen[0]);
    }

    @Test
    public void plainJobHandlesExceptionsWhenAJobUpItsChainDoes() {
        assertFalse(new PlainJob(null).handlesException());
        assertFalse(new PlainJob(new PlainJob(null)).handlesException());
        // Only a chain that reaches a BuilderCoroutine reports true; chains of PlainJob alone
        // report false.
        assertTrue(new PlainJob(new PlainJob(job(context))).handlesException());
    }

    @Test
    public void jobAwaitContinuationGivesTheAwaitedJobsCause() {
        BuilderCoroutine parent = job(context);
        CancellationException parentCause = new CancellationException("parent");
        parent.f(parentCause);
        BuilderCoroutine awaited = job(queue);
        JobAwaitContinuation waiter = new JobAwaitContinuation(o9.g_2.of(new Coroutines.Result(context)), awaited);
        // While the awaited job is still active, the cause comes from the job passed in.
        assertSame(parentCause, waiter.getContinuationCancellationCause(parent));
        CancellationException cancelling = new CancellationException("cancelling");
        awaited.f(cancelling);
        // Once the awaited job has its own cancellation, its cause takes precedence.
        assertSame(cancelling, waiter.getContinuationCancellationCause(parent));
        BuilderCoroutine failed = job(queue);
        RuntimeException failure = new RuntimeException("failed");
        failed.resumeWith(ResultKt.createFailure(failure));
        // A failed awaited job gives its failure exception as the cause.
        assertSame(failure, new JobAwaitContinuation(o9.g_2.of(new Coroutines.Result(context)), failed).getContinuationCancellationCause(parent));
    }

    @Test
    public void childCompletionNodeHandsCompletionToTheNextChildThenCompletesTheParent() {
        BuilderCoroutine parent = job(context);
        BuilderCoroutine first = job(parent.n);
        BuilderCoroutine second = job(parent.n);
        parent.resumeWith("parent value");
        // The parent's own body is done, but it stays finishing while any child is active.
        assertTrue(Coroutines.state(parent) instanceof FinishingState);
        first.resumeWith("first");
        assertTrue(Coroutines.state(parent) instanceof FinishingState);
        second.resumeWith("second");
        // After the last child completes, the state becomes the parent's own value.
        assertEquals("parent value", Coroutines.state(parent));
    }

    /**
     * Builds a fresh task around a recording continuation, lets the test settle it, runs it, and
     * returns what the continuation received.
     */
    private Object runTask(p8.h_2 waiterContext, java.util.function.Consumer<OneShotContinuation> settle) {
        Coroutines.Result result = new Coroutines.Result(waiterContext);
        OneShotContinuation task = new OneShotContinuation(1, o9.g_2.of(result));
        settle.accept(task);
        task.run();
        return result.value;
    }

    @Test
    public void dispatchedResumeTaskRunResumesWithTheResultTheFailureOrTheJobsCancellation() {
        assertEquals("value", runTask(context, t -> t.resumeWith("value")));
        RuntimeException failure = new RuntimeException("failure");
        assertSame(failure, Coroutines.failure(runTask(context, t -> t.e(failure))));
        PlainJob cancelled = new PlainJob(null);
        CancellationException cause = new CancellationException("job cancelled");
        cancelled.f(cause);
        // When the waiter's job is cancelled, running the task delivers the job's cause instead of
        // the value.
        assertSame(cause, Coroutines.failure(runTask(queue.P(cancelled), t -> t.resumeWith("value"))));
    }

    @Test
    public void dispatcherExecutorDispatchesWhenTheDispatcherAsksElseRunsDirectly() {
        int[] runs = {0};
        new DispatcherExecutor(queue).execute(() -> runs[0]++);
        // The queue only stores the block, so nothing runs until drain.
        assertEquals(0, runs[0]);
        queue.drain();
        assertEquals(1, runs[0]);
        new DispatcherExecutor(new DispatcherBase() {
            @Override
            public boolean isDispatchNeeded(CoroutineContext c) {
                return false;
            }

            @Override
            public void dispatch(CoroutineContext c, Runnable block) {
                throw new AssertionError();
            }
        }).execute(() -> runs[0]++);
        // With no dispatch needed the block runs inline; dispatch would throw if it were called.
        assertEquals(2, runs[0]);
    }

    @Test
    public void cancelListenerCancelsItsJobOrClearsTheSelection() {
        BuilderCoroutine target = job(context);
        new CancelListener(1, target).onCancel();
        // Kind 1 acts on the job it was given.
        assertFalse(target.b());
        app.tasks.m1_2 input = new app.tasks.m1_2();
        input.d = new r0.i0_2();
        input.d.e(new g3.n0_2(1, 4));
        input.d.f(new g3.n0_2(2, 3));
        new CancelListener(0, input).onCancel();
        // Kind 0 resets both previews to the same shared constant.
        assertSame(g3.n0_2.b, input.d.selectionPreview);
        assertSame(g3.n0_2.b, input.d.deletionPreview);
        // A null target must not throw.
        new CancelListener(0, null).onCancel();
    }
}
