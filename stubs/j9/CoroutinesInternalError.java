// Stand-in for kotlinx.coroutines' CoroutinesInternalError.
package j9;

public final class CoroutinesInternalError extends Error {
    public CoroutinesInternalError(String message, Throwable cause) {
        super(message, cause);
    }
}
