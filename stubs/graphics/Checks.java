// Stand-in for Compose's graphics precondition helper; only the called member is here.
package graphics;

public final class Checks {
    private Checks() {}

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
