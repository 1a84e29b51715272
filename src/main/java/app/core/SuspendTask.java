package app.core;

import app.coroutines.z0_2;

import kotlin.jvm.functions.Function2;

/**
 * The body that StatusSuspendLambda case 0 launches for a ConnectionState: it cancels the job that
 * held the state's slot before and waits until that job has ended, so two of them never run at once.
 * kind is the body selector the launcher passes (1, the only body).
 */
public final class SuspendTask extends r8.j_2 implements Function2 {
    private final z0_2 previous;
    private final ConnectionState state;
    private final int kind;
    private int label;

    public SuspendTask(z0_2 previous, ConnectionState state, p8.d_2 continuation, int kind) {
        super(2, continuation);
        this.previous = previous;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final p8.d_2 create(Object obj, p8.d_2 continuation) {
        return new SuspendTask(previous, state, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SuspendTask) create(scope, (p8.d_2) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o6.v.c0(result);
        if (label == 0 && previous != null) {
            previous.f(null);
            label = 1;
            if (previous.join(this) == q8.a_2.COROUTINE_SUSPENDED) {
                return q8.a_2.COROUTINE_SUSPENDED;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
