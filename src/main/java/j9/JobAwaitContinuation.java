package j9;

public final class JobAwaitContinuation extends OneShotContinuation {
    public final JobCore t;

    @Override
    public final Throwable q(JobCore parent) {
        Object state = JobCore.l.get(this.t);
        if (state instanceof FinishingState) {
            Throwable cause = ((FinishingState) state).c();
            if (cause != null) return cause;
        }
        if (state instanceof FailureState) return ((FailureState) state).a;
        return parent.x();
    }

    public JobAwaitContinuation(p8.d_2 delegate, JobCore t) {
        super(1, delegate);
        this.t = t;
    }

    @Override
    public final String y() {
        return "AwaitContinuation";
    }
}
