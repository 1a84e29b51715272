// Stand-in for a library string helper (the original ships compiled into the app); only the
// members the app calls are here.
package strings;

public final class UrlJoiner {
    private UrlJoiner() {}

    /** Joins a base and the rest of a URL as they are. */
    public static String join(String base, String rest) {
        return base + rest;
    }
}
