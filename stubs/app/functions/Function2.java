// Stand-in for the compiled form's name of Kotlin's two-argument function type, as the app's suspend
// bodies implement it: Kotlin's Function2 over Object, so that it agrees with the Function<Object> that
// Kotlin's SuspendLambda already is. It adds no members.
package app.functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
