// Stand-in for kotlinx.coroutines' AbstractCoroutine: a
// job of the stand-in core that is also the completion of its body (a p8 continuation) and its scope.
// n is its context (the parent context plus this job). Starting hands the body to Kotlin's coroutine
// start, so the context's dispatcher (kotlinx) dispatches it.
package j9;

import kotlin.coroutines.ContinuationKt;
import kotlin.jvm.functions.Function2;

public abstract class CoroutineJobBase extends JobCore implements p8.d_2, CoroutineScopeBridge {
    public final p8.h_2 n;

    public CoroutineJobBase(p8.h_2 parentContext, boolean initParentJob, boolean active) {
        super(active);
        if (initParentJob) initParentJob((JobElement) parentContext.v(JobKey.KEY));
        this.n = parentContext.P(this);
    }

    @Override
    public final p8.h_2 getContext() {
        return n;
    }

    @Override
    public final p8.h_2 d() {
        return n;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return n;
    }

    @Override
    public final void resumeWith(Object result) {
        Throwable failure = l8.i_2.a(result);
        Object state = tryMakeCompleting(failure == null ? result : new FailureState(failure));
        if (state == ALREADY) throw new IllegalStateException("Job " + this + " is already complete or completing");
        if (state != WAITING) q(state);
    }

    /** afterResume */
    public void q(Object state) {
        m(state);
    }

    /** start: runs block with receiver as this coroutine's body. */
    @SuppressWarnings("unchecked")
    public final void h0(StartMode start, Object receiver, Function2 block) {
        switch (start) {
            case DEFAULT:
            case ATOMIC:
                ContinuationKt.startCoroutine(block, receiver, this);
                break;
            case UNDISPATCHED: {
                Object outcome;
                try {
                    outcome = block.invoke(receiver, this);
                } catch (Throwable e) {
                    outcome = kotlin.ResultKt.createFailure(e);
                }
                if (outcome != q8.a_2.COROUTINE_SUSPENDED) resumeWith(outcome);
                break;
            }
            default:
                throw new UnsupportedOperationException("lazy start");
        }
    }
}
