// Stand-in for a compiled-in Compose suspend lambda under this obfuscated name (androidx.room.SharedSuspendLambda kind
// 7 runs it in a coroutine scope): it receives from its channel.
package a1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class c_2 implements Function2<Object, Continuation<Object>, Object> {
    private final l9.g_2 channel;

    public c_2(l9.g_2 channel, Continuation<Object> continuation, int kind) {
        this.channel = channel;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        return channel.i(continuation);
    }
}
