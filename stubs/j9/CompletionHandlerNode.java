// Stand-in for kotlinx.coroutines' JobNode: a completion handler installed on a job (j() is that job).
package j9;

public abstract class CompletionHandlerNode implements DisposeHandle {
    JobCore job;

    public final JobCore j() {
        return job;
    }

    /** onCancelling: run as soon as the job is cancelled instead of when it completes. */
    public abstract boolean k();

    /** invoke, with the job's cause (null when it completed normally). */
    public abstract void l(Throwable cause);

    @Override
    public void dispose() {
        job.removeNode(this);
    }
}
