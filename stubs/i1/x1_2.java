// Stand-in for a compiled-in Compose runtime callback under this obfuscated name: a no-argument function.
package i1;

public interface x1_2 extends kotlin.jvm.functions.Function0<Object> {
}
