/*
 * A mode-1 one-shot continuation that waits on job. Its cancellation cause comes from job's own
 * state first: a FinishingState's non-null c(), then a FailureState's cause. Only when neither
 * applies is the parent's x() used.
 */
package j9;

public final class JobAwaitContinuation extends OneShotContinuation {
    public final JobCore job;

    @Override
    public final Throwable getContinuationCancellationCause(JobCore parent) {
        Object state = JobCore.STATE.get(this.job);
        if (state instanceof FinishingState) {
            Throwable cause = ((FinishingState) state).c();
            if (cause != null) return cause;
        }
        if (state instanceof FailureState) return ((FailureState) state).cause;
        return parent.x();
    }

    public JobAwaitContinuation(p8.d_2 delegate, JobCore job) {
        super(1, delegate);
        this.job = job;
    }

    @Override
    public final String nameString() {
        return "AwaitContinuation";
    }
}
