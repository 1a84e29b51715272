// Stand-in for an obfuscated helper compiled into the app that throws IllegalArgumentException
// with the given message (as Kotlin's require does); only the called member is here.
package w;

public final class a_2 {
    private a_2() {}

    public static void k(String message) {
        throw new IllegalArgumentException(message);
    }
}
