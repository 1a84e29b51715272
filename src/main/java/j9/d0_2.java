package j9;

public final class d0_2 extends Exception {
    public final Throwable l;

    @Override
    public final Throwable getCause() {
        return this.l;
    }

    public d0_2(Throwable cause, q_2 dispatcher, p8.h_2 context) {
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, cause);
        this.l = cause;
    }
}
