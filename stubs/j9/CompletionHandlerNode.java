// Stand-in for kotlinx.coroutines' JobNode: a completion handler installed on a job (getJob() is that job).
package j9;

public abstract class CompletionHandlerNode implements DisposeHandle {
    JobCore job;

    public final JobCore getJob() {
        return job;
    }

    /** Whether it runs as soon as the job is cancelled instead of when it completes. */
    public abstract boolean isOnCancelling();

    /** Runs with the job's cause (null when it completed normally). */
    public abstract void invoke(Throwable cause);

    @Override
    public void dispose() {
        job.removeNode(this);
    }
}
