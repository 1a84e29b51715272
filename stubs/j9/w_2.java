// Stand-in for kotlinx.coroutines' CoroutinesInternalError under the obfuscated name the compiled app
// uses.
package j9;

public final class w_2 extends Error {
    public w_2(String message, Throwable cause) {
        super(message, cause);
    }
}
