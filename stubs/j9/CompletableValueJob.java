// Stand-in for kotlinx.coroutines' CompletableDeferred:
// a job without a body, completed from outside with a value or a failure.
package j9;

public final class CompletableValueJob extends JobCore {
    public CompletableValueJob(JobElement parent) {
        super(true);
        initParentJob(parent);
    }

    @Override
    public boolean onCancelComplete() {
        return true;
    }

    public boolean complete(Object value) {
        return tryMakeCompleting(value) != ALREADY;
    }

    public boolean completeExceptionally(Throwable cause) {
        return tryMakeCompleting(new FailureState(cause)) != ALREADY;
    }
}
