// Stand-in for compiled-in Compose constants under this obfuscated name; only the read ones: d and e, the
// two ends DispatchingAction kind 12 interpolates between.
package g1;

public final class v {
    public static final float d = 0f;
    public static final float e = 1f;

    private v() {}
}
