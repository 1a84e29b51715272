// Stand-in for WorkManager's network constraint log tag holder under the obfuscated name the compiled
// app uses: a is the tag (WorkManager's "WM-" prefix, cut to 23 characters).
package r6;

public final class k_2 {
    public static final String a = "WM-NetworkRequestConstr";

    private k_2() {}
}
