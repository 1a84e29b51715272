/*
 * A checked wrapper for a throwable raised by a coroutine dispatcher. Its message names the
 * dispatcher and the context, and getCause returns the stored cause field.
 */
package j9;

public final class DispatcherException extends Exception {
    public final Throwable cause;

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    public DispatcherException(Throwable cause, DispatcherBase dispatcher, p8.h_2 context) {
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, cause);
        this.cause = cause;
    }
}
