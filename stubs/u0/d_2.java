// Stand-in for a compiled-in Compose owner under this obfuscated name; only the called member is here:
// d, the function it calls with an item.
package u0;

public class d_2 {
    public final kotlin.jvm.functions.Function1<g_2, ?> d;

    public d_2(kotlin.jvm.functions.Function1<g_2, ?> d) {
        this.d = d;
    }
}
