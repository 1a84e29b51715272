package j9;

public final class DispatcherException extends Exception {
    public final Throwable l;

    @Override
    public final Throwable getCause() {
        return this.l;
    }

    public DispatcherException(Throwable cause, DispatcherBase dispatcher, p8.h_2 context) {
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, cause);
        this.l = cause;
    }
}
