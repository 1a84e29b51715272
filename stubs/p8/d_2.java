// Stand-in for the obfuscated name of Kotlin's Continuation as compiled into the app (the files use
// it raw, so it is Continuation<Object>). Its context is the app's context type (p8.h_2, itself a
// Kotlin CoroutineContext), so one object serves Kotlin and Java callers.
package p8;

public interface d_2 extends kotlin.coroutines.Continuation<Object> {
    @Override
    h_2 getContext();
}
