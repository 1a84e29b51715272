// Stand-in for a library precondition helper; only the called members are here.
package checks;

public final class Preconditions {
    private Preconditions() {}

    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }
}
