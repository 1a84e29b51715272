// Stand-in for the obfuscated name of kotlinx.coroutines' CoroutineScope as compiled into the app.
// It adds no members so far, so one object serves Kotlin and Java callers.
package j9;

public interface u_2 extends kotlinx.coroutines.CoroutineScope {
}
