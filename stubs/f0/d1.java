// Stand-in for a compiled-in Compose composition local under this obfuscated name, given as the function
// that makes its default value (see v2.j_2.h); the local has no default value (null).
package f0;

public final class d1 {
    public static final kotlin.jvm.functions.Function0<Object> a = () -> null;

    private d1() {}
}
