// Stand-in for a compiled-in suspend lambda under this obfuscated name (app.core.StatusSuspendLambda's
// default case starts it): it runs block with its scope and settles the deferred result with the
// block's value or failure.
package androidx.room;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class p_2 implements Function2<Object, Continuation<Object>, Object> {
    private final j9.CompletableValueJob result;
    private final Function2<Object, Object, Object> block;

    @SuppressWarnings("unchecked")
    public p_2(j9.CompletableValueJob result, Function2 block, p8.d_2 continuation) {
        this.result = result;
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> completion) {
        Object outcome;
        try {
            outcome = block.invoke(scope, new p8.d_2() {
                @Override
                public p8.h_2 getContext() {
                    return p8.h_2.of(completion.getContext());
                }

                @Override
                public void resumeWith(Object value) {
                    settle(value);
                    completion.resumeWith(kotlin.Unit.INSTANCE);
                }
            });
        } catch (Throwable e) {
            outcome = kotlin.ResultKt.createFailure(e);
        }
        if (outcome == q8.a_2.COROUTINE_SUSPENDED) return outcome;
        settle(outcome);
        return kotlin.Unit.INSTANCE;
    }

    private void settle(Object outcome) {
        Throwable failure = l8.i_2.a(outcome);
        if (failure != null) {
            result.completeExceptionally(failure);
        } else {
            result.complete(outcome);
        }
    }
}
