// Stand-in for kotlinx.coroutines' JobSupport.Finishing: the state of a job that is completing or
// cancelling; l is its node list, c() the root cause (null while it completes normally).
package j9;

public final class FinishingState implements app.coroutines.w0_2 {
    public final o9.k_2 l;
    boolean completing;
    Throwable rootCause;

    public FinishingState(o9.k_2 list) {
        this.l = list;
    }

    public Throwable c() {
        return rootCause;
    }

    @Override
    public String toString() {
        return "Finishing[cancelling=" + (rootCause != null) + ", completing=" + completing + ", rootCause=" + rootCause + "]";
    }
}
