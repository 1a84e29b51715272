// Stand-in for a compiled-in Compose platform composition local under this obfuscated name, given as the
// function that makes its default value (see v2.j_2.h); the local has no default value (null).
package t2;

public final class a1_2 {
    public static final kotlin.jvm.functions.Function0<Object> a = () -> null;

    private a1_2() {}
}
