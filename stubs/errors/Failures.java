// Stand-in for a library helper that fails a state check with a message built from its parts; only
// the called member is here.
package errors;

public final class Failures {
    private Failures() {}

    public static void failWith(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        throw new IllegalStateException(message.toString());
    }
}
