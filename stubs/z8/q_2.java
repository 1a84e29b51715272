// Stand-in for the obfuscated name of Kotlin's Function3 type as compiled into the app; it adds no
// members, so one object serves Kotlin and Java callers.
package z8;

public interface q_2<P1,P2,P3,R> extends kotlin.jvm.functions.Function3<P1,P2,P3,R> {
}
