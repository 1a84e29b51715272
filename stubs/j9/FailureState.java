// Stand-in for kotlinx.coroutines' CompletedExceptionally: the final state of a job (or continuation)
// that failed or was cancelled, with its cause.
package j9;

public class FailureState {
    public final Throwable cause;

    public FailureState(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "CompletedExceptionally[" + cause + "]";
    }
}
