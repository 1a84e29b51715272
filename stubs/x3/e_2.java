// Stand-in for an obfuscated string helper compiled into the app that joins two strings; only the
// called member is here.
package x3;

public final class e_2 {
    private e_2() {}

    public static String a(String first, String second) {
        return first + second;
    }
}
