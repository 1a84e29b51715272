// Stand-in for kotlinx.coroutines' CoroutineScope as compiled into the app,
// so one object serves Kotlin and Java callers; d is its context as the app's context type.
package j9;

public interface CoroutineScopeBridge extends kotlinx.coroutines.CoroutineScope {
    default p8.h_2 d() {
        return p8.h_2.of(getCoroutineContext());
    }
}
