// Stand-in for kotlinx.coroutines' DispatchedContinuation under the obfuscated name the compiled app
// uses: a continuation (p, seen as a p8 continuation) with the j9 dispatcher of its context (o, null
// when it has none) and its thread-context count (r; none kept). Resuming it dispatches through o.
package o9;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class g_2 implements p8.d_2 {
    public final j9.DispatcherBase o;
    public final p8.d_2 p;
    public final Object r = null;

    private g_2(j9.DispatcherBase dispatcher, p8.d_2 continuation) {
        this.o = dispatcher;
        this.p = continuation;
    }

    /** intercepted: a continuation with another (kotlinx) dispatcher keeps that dispatcher's own path. */
    @SuppressWarnings("unchecked")
    public static g_2 of(Continuation<?> continuation) {
        if (continuation instanceof g_2) return (g_2) continuation;
        Object interceptor = continuation.getContext().get(ContinuationInterceptor.Key);
        if (interceptor instanceof j9.DispatcherBase) return new g_2((j9.DispatcherBase) interceptor, p8.d_2.of(continuation));
        Continuation<Object> resumed = (Continuation<Object>) (interceptor == null ? continuation : IntrinsicsKt.intercepted(continuation));
        return new g_2(null, p8.d_2.of(resumed));
    }

    @Override
    public p8.h_2 getContext() {
        return p.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        if (o != null && b_2.j(o, getContext())) {
            b_2.i(o, getContext(), () -> p.resumeWith(result));
        } else {
            p.resumeWith(result);
        }
    }
}
