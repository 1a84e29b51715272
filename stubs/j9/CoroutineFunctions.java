// Stand-in for the top-level functions of kotlinx.coroutines (builders, exception handling, job and
// context helpers). launch runs on the stand-in job core; runBlocking, coroutineScope and exception
// reporting hand on to kotlinx.
// Only the called members are here.
package j9;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineFunctions {
    private CoroutineFunctions() {}

    /** To the context's CoroutineExceptionHandler, else the thread's. */
    public static void handleCoroutineException(Throwable exception, CoroutineContext context) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /**
     * Suspends until the caller's job is cancelled, then throws its cancellation.
     * Its frame is j9.AwaitCancellationFrame, which calls back here with its sign bit set when it is resumed.
     */
    public static Object awaitCancellation(p8.d_2 continuation) {
        AwaitCancellationFrame frame;
        if (continuation instanceof AwaitCancellationFrame && (((AwaitCancellationFrame) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (AwaitCancellationFrame) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new AwaitCancellationFrame(continuation);
        }
        o6.v.c0(frame.result);
        if (frame.label != 0) throw new kotlin.KotlinNothingValueException();
        frame.label = 1;
        OneShotContinuation waiter = new OneShotContinuation(1, o9.g_2.of(frame));
        waiter.initCancellability();
        return waiter.getResult();
    }

    /** A job state as a Kotlin result. */
    public static Object recoverResult(Object state) {
        return state instanceof FailureState ? kotlin.ResultKt.createFailure(((FailureState) state).cause) : state;
    }

    public static String hexAddress(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }

    /** No undispatched coroutine is found, as no thread-context elements are kept. */
    public static ThreadContextCoroutine updateUndispatchedCompletion(p8.d_2 continuation, p8.h_2 context, Object oldValue) {
        return null;
    }

    /** CoroutineContext.cancel: cancels the context's job, if it has one. */
    public static void cancel(p8.h_2 context, CancellationException cause) {
        JobElement job = (JobElement) context.v(JobKey.KEY);
        if (job != null) job.f(cause);
    }

    public static CompletableValueJob completableDeferred() {
        return new CompletableValueJob(null);
    }

    /** The two contexts combined (no copyable elements are kept). */
    public static p8.h_2 foldCopies(p8.h_2 originalContext, p8.h_2 appendContext, boolean isNewCoroutine) {
        return originalContext.P(appendContext);
    }

    /** Final values are kept unboxed. */
    public static Object unboxState(Object state) {
        return state;
    }

    public static Object runBlocking(DispatcherBase context, Function2 block) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
    }

    /**
     * Bit 1 of defaults takes an empty context, bit 2 the default start. A scope that already
     * has a dispatcher (kotlinx's own included) keeps it.
     */
    public static BuilderCoroutine launch(CoroutineScopeBridge scope, p8.h_2 context, StartMode start, Function2 block, int defaults) {
        if ((defaults & 1) != 0) context = p8.i_2.l;
        if ((defaults & 2) != 0) start = StartMode.DEFAULT;
        p8.h_2 combined = foldCopies(scope.d(), context, true);
        p8.h_2 newContext = combined != DefaultDispatcherHolder.DEFAULT && combined.get(p8.e_2.l) == null ? combined.P(DefaultDispatcherHolder.DEFAULT) : combined;
        BuilderCoroutine coroutine = new BuilderCoroutine(newContext, true, start != StartMode.LAZY, 1);
        coroutine.h0(start, coroutine, block);
        return coroutine;
    }

    public static Object coroutineScope(Function2 block, Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** isActive of a context: its job's, true when it has none. */
    public static boolean isActive(p8.h_2 context) {
        JobElement job = (JobElement) context.v(JobKey.KEY);
        return job == null || job.b();
    }
}
