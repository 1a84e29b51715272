// Stand-in for the top-level functions of kotlinx.coroutines (builders, exception handling, job and
// context helpers). launch (w) runs on the stand-in
// job core; runBlocking (z), coroutineScope (i) and exception reporting (r) hand on to kotlinx.
// Only the called members are here.
package j9;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineFunctions {
    private CoroutineFunctions() {}

    /** handleCoroutineException: to the context's CoroutineExceptionHandler, else the thread's. */
    public static void r(Throwable exception, CoroutineContext context) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /**
     * awaitCancellation: suspends until the caller's job is cancelled, then throws its cancellation.
     * Its frame is j9.AwaitCancellationFrame, which calls back here with its sign bit set when it is resumed.
     */
    public static Object f(p8.d_2 continuation) {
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

    /** recoverResult: a job state as a Kotlin result. */
    public static Object x(Object state) {
        return state instanceof FailureState ? kotlin.ResultKt.createFailure(((FailureState) state).a) : state;
    }

    /** hexAddress */
    public static String o(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }

    /** updateUndispatchedCompletion: none, as no thread-context elements are kept. */
    public static ThreadContextCoroutine E(p8.d_2 continuation, p8.h_2 context, Object oldValue) {
        return null;
    }

    /** CoroutineContext.cancel: cancels the context's job, if it has one. */
    public static void h(p8.h_2 context, CancellationException cause) {
        JobElement job = (JobElement) context.v(JobKey.m);
        if (job != null) job.f(cause);
    }

    /** CompletableDeferred() */
    public static CompletableValueJob b() {
        return new CompletableValueJob(null);
    }

    /** foldCopies: the two contexts combined (no copyable elements are kept). */
    public static p8.h_2 l(p8.h_2 originalContext, p8.h_2 appendContext, boolean isNewCoroutine) {
        return originalContext.P(appendContext);
    }

    /** unboxState: final values are kept unboxed. */
    public static Object D(Object state) {
        return state;
    }

    /** runBlocking */
    public static Object z(DispatcherBase context, Function2 block) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
    }

    /**
     * launch; bit 1 of defaults takes an empty context, bit 2 the default start. A scope that already
     * has a dispatcher (kotlinx's own included) keeps it.
     */
    public static BuilderCoroutine w(CoroutineScopeBridge scope, p8.h_2 context, StartMode start, Function2 block, int defaults) {
        if ((defaults & 1) != 0) context = p8.i_2.l;
        if ((defaults & 2) != 0) start = StartMode.DEFAULT;
        p8.h_2 combined = l(scope.d(), context, true);
        p8.h_2 newContext = combined != DefaultDispatcherHolder.a && combined.get(p8.e_2.l) == null ? combined.P(DefaultDispatcherHolder.a) : combined;
        BuilderCoroutine coroutine = new BuilderCoroutine(newContext, true, start != StartMode.LAZY, 1);
        coroutine.h0(start, coroutine, block);
        return coroutine;
    }

    /** coroutineScope */
    public static Object i(Function2 block, Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** isActive of a context: its job's, true when it has none. */
    public static boolean u(p8.h_2 context) {
        JobElement job = (JobElement) context.v(JobKey.m);
        return job == null || job.b();
    }
}
