// Stand-in for the obfuscated name of Kotlin's Function2 type as compiled into the app; it adds no
// members, so one object serves Kotlin and Java callers.
package z8;

public interface p_2<P1,P2,R> extends kotlin.jvm.functions.Function2<P1,P2,R> {
}
