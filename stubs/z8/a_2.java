// Stand-in for the obfuscated name of Kotlin's Function0 type as compiled into the app; it adds no
// members, so one object serves Kotlin and Java callers.
package z8;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
