// Stand-in for the obfuscated name of Kotlin's Continuation as compiled into the app (the files use
// it raw, so it is Continuation<Object>). Its context is the app's context type (p8.h_2, itself a
// Kotlin CoroutineContext), so one object serves Kotlin and Java callers.
package p8;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public interface d_2 extends Continuation<Object> {
    @Override
    h_2 getContext();

    /** A Kotlin continuation as the app's continuation; a failure reaches it as Kotlin's own failure. */
    @SuppressWarnings("unchecked")
    static d_2 of(Continuation<?> continuation) {
        Continuation<Object> target = (Continuation<Object>) continuation;
        return new d_2() {
            @Override
            public h_2 getContext() {
                return h_2.of(target.getContext());
            }

            @Override
            public void resumeWith(Object result) {
                Throwable failure = l8.i_2.a(result);
                target.resumeWith(failure == null ? result : ResultKt.createFailure(failure));
            }
        };
    }
}
