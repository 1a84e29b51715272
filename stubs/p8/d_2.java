// Stand-in for the obfuscated name of Kotlin's Continuation as compiled into the app (the files use
// it raw, so it is Continuation<Object>). It adds no members, so one object serves Kotlin and Java
// callers.
package p8;

public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
