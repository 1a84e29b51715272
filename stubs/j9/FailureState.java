// Stand-in for kotlinx.coroutines' CompletedExceptionally: the final state of a job (or continuation)
// that failed or was cancelled; a is the cause.
package j9;

public class FailureState {
    public final Throwable a;

    public FailureState(Throwable cause) {
        this.a = cause;
    }

    @Override
    public String toString() {
        return "CompletedExceptionally[" + a + "]";
    }
}
