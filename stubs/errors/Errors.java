// Stand-in for a library helper that fails a requirement; only the called members are here.
package errors;

public final class Errors {
    private Errors() {}

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
