// Stand-in for kotlinx.coroutines' CancellableContinuationImpl:
// a one-shot continuation over a dispatched delegate (an o9.g_2). Its state is ActiveState.INSTANCE until it
// is resumed or cancelled (a FailureState); the resume runs as this task (j9.DispatchedResumeTask) through the delegate's
// dispatcher, or at once when the waiter has not suspended yet. Only called members are here.
package j9;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function3;

public class OneShotContinuation extends DispatchedResumeTask implements CancellableWaiter {
    private static final b5.t_2 RESUME_TOKEN = new b5.t_2("RESUME_TOKEN");

    private final p8.d_2 delegate;
    private volatile Object state = ActiveState.INSTANCE;
    /** 0 while undecided, 1 once getResult suspended, 2 once resumed before that. */
    private final AtomicInteger decision = new AtomicInteger();

    public OneShotContinuation(int resumeMode, p8.d_2 delegate) {
        super(resumeMode);
        this.delegate = delegate;
    }

    @Override
    public final p8.d_2 getDelegate() {
        return delegate;
    }

    @Override
    public final Object takeState() {
        return state;
    }

    /** The cause this waiter takes when its parent job is cancelled. */
    public Throwable getContinuationCancellationCause(JobCore parent) {
        return parent.x();
    }

    public String nameString() {
        return "CancellableContinuation";
    }

    @Override
    public final p8.h_2 getContext() {
        return delegate.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        Throwable failure = l8.i_2.a(result);
        complete(failure == null ? result : new FailureState(failure));
    }

    @Override
    public final boolean e(Throwable cause) {
        return complete(new FailureState(cause));
    }

    @Override
    public final void k(Object value, Function3 onCancellation) {
        complete(value);
    }

    @Override
    public final b5.t_2 l(Object value, Function3 onCancellation) {
        return trySet(value) ? RESUME_TOKEN : null;
    }

    @Override
    public final void n(Object token) {
        dispatchResume();
    }

    /** Cancels this waiter, with the cause the job gives, when the job of the coroutine that waits is cancelled. */
    final void initCancellability() {
        Object job = getContext().get(JobKey.KEY);
        if (job instanceof JobCore) {
            JobCore parent = (JobCore) job;
            parent.invokeOnCompletion(new CompletionHandlerNode() {
                @Override
                public boolean isOnCancelling() {
                    return true;
                }

                @Override
                public void invoke(Throwable cause) {
                    e(getContinuationCancellationCause(parent));
                }
            }, true);
        }
    }

    /** COROUTINE_SUSPENDED, or the outcome when the waiter was resumed before it could suspend. */
    final Object getResult() {
        if (decision.compareAndSet(0, 1)) return q8.a_2.COROUTINE_SUSPENDED;
        Object outcome = state;
        if (outcome instanceof FailureState) throw sneaky(((FailureState) outcome).cause);
        return outcome;
    }

    private synchronized boolean trySet(Object outcome) {
        if (state != ActiveState.INSTANCE) return false;
        state = outcome;
        return true;
    }

    private boolean complete(Object outcome) {
        if (!trySet(outcome)) return false;
        dispatchResume();
        return true;
    }

    private void dispatchResume() {
        if (decision.compareAndSet(0, 2)) return;
        o9.g_2 dispatched = (o9.g_2) delegate;
        if (dispatched.o != null && o9.b_2.j(dispatched.o, getContext())) {
            o9.b_2.i(dispatched.o, getContext(), this);
        } else {
            run();
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public String toString() {
        return nameString() + "(" + state + ")@" + CoroutineFunctions.hexAddress(this);
    }
}
