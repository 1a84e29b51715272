/*
 * Resumes a dispatched continuation with its taken state when it runs as a task. run unwraps the
 * delegate into its continuation and its r value, and hands both to o9.b_2.n. It then resumes the
 * continuation with the job's cancellation, with the failure cause, or with the state as a
 * success. The old value from o9.b_2.n goes back to o9.b_2.g on both the normal path and the
 * throwing path. Other throwables are reported as fatal, while a DispatcherException goes to the
 * context's handler.
 */
package j9;

import java.util.concurrent.CancellationException;

public abstract class DispatchedResumeTask extends q9.h_2 {
    /**
     * Only modes 1 and 2 look up the context's job before resuming. Other modes skip that check.
     */
    public int resumeMode;

    /**
     * A hook for subclasses that does nothing here. run calls it with the job's cause just before
     * resuming with that cause.
     */
    public void cancelCompletedResult(CancellationException cause) {

    }

    /**
     * Only a FailureState carries a cause. Any other state, including null, gives null and is
     * treated as a success.
     */
    public Throwable getExceptionalResult(Object takenState) {
        FailureState cs;
        cs = (takenState instanceof FailureState) ? (FailureState) takenState : null;
        return cs != null ? cs.cause : null;
    }

    /**
     * Returns the state unchanged.
     */
    public Object getSuccessfulResult(Object state) {

        return  state;
    }


    /**
     * Wraps the throwable in a CoroutinesInternalError and passes it to the handler of the
     * delegate's context, rather than letting it leave run.
     */
    public final void handleFatalException(Throwable exception) {
        CoroutineFunctions.handleCoroutineException(new CoroutinesInternalError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
                exception), getDelegate().getContext());
    }

    @Override
    public final void run() {
        try {
            // lets javac accept the DispatcherException handler below; DispatcherException is thrown without being declared
            if (false) {
                throw (DispatcherException) null;
            }
            p8.d_2 delegate = getDelegate();
            o9.g_2 dispatched = (o9.g_2) delegate;
            p8.d_2 continuation = dispatched.p;
            Object countOrElement = dispatched.r;
            p8.h_2 context = continuation.getContext();
            Object oldValue = o9.b_2.n(context, countOrElement);
            JobElement job = null;
            ThreadContextCoroutine undispatched = null;
            // An undispatched completion is looked up only when the returned value is not
            // o9.b_2.d. Both restore checks below depend on it.
            if (oldValue != o9.b_2.d) {
                undispatched = CoroutineFunctions.updateUndispatchedCompletion(continuation, context, oldValue);
            }

            try {
                p8.h_2 resumeContext = continuation.getContext();
                Object state = takeState();
                Throwable exception = getExceptionalResult(state);
                // When the state is a failure, the job is never consulted, so the failure cause is
                // delivered even if the job's b() is false.
                if (exception == null && (this.resumeMode == 1 || this.resumeMode == 2)) {
                    job = (JobElement) resumeContext.v(JobKey.KEY);
                }

                if (job != null && !job.b()) {
                    CancellationException cause = job.x();
                    cancelCompletedResult(cause);
                    continuation.resumeWith(o6.v.s(cause));
                } else if (exception != null) {
                    continuation.resumeWith(new l8.h_2(exception));
                } else {
                    continuation.resumeWith(getSuccessfulResult(state));
                }

            } catch (Throwable e) {
                // Unless an undispatched completion's j0() is false, the old value is restored
                // before rethrowing, the same check the normal path makes below.
                if (undispatched == null || undispatched.j0()) {
                    o9.b_2.g(context, oldValue);
                }

                throw e;
            }

            if (undispatched == null || undispatched.j0()) {
                o9.b_2.g(context, oldValue);
            }

        } catch (DispatcherException e) {
            // The handler receives the exception's stored cause, not the wrapper.
            p8.h_2 context = getDelegate().getContext();
            CoroutineFunctions.handleCoroutineException(e.cause, context);

        } catch (Throwable e) {
            // Any other throwable, including one rethrown from the inner block, is treated as
            // fatal.
            handleFatalException(e);
        }

    }

    public DispatchedResumeTask(int resumeMode) {
        super(0L, false);
        this.resumeMode = resumeMode;
    }

    public abstract p8.d_2 getDelegate();

    public abstract Object takeState();
}
