// Stand-in for a compiled-in Compose suspend lambda under this obfuscated name (androidx.room.SharedSuspendLambda kind
// 13 runs it in a coroutine scope); in the stand-in it completes at once.
package a1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class q_2 implements Function2<Object, Continuation<Object>, Object> {
    public q_2(r_2 owner, Continuation<Object> continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
