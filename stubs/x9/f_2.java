// Stand-in for kotlinx.serialization's JSON naming helpers under the obfuscated name the compiled app
// uses; only the called member is here: g, the naming strategy for a descriptor, which the stand-in Json
// never configures (null).
package x9;

public final class f_2 {
    private f_2() {}

    public static Object g(t9.c_2 descriptor, w9.c_2 json) {
        return null;
    }
}
