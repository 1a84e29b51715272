// Stand-in for the obfuscated name of Kotlin's Function1 type as compiled into the app; it adds no
// members, so one object serves Kotlin and Java callers.
package z8;

public interface l_2<P1,R> extends kotlin.jvm.functions.Function1<P1,R> {
}
