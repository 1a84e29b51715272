/*
 * Decides, through an atomic decision field, whether a completion resumes the delegate
 * continuation directly. While the decision is 0, a completion tries to set it to 2 and returns,
 * and it retries if another thread changed the field in the meantime. When the decision is already
 * 1, it resumes the continuation taken from o with the recovered result through o9.b_2.h. m and q
 * do the same thing.
 */
package j9;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class DispatchedScopeCoroutine extends o9.q_2 {
    private volatile int _decision$volatile;

    public static final AtomicIntegerFieldUpdater DECISION;

    @Override
    public final void m(Object state) {
        q(state);
    }

    @Override
    public final void q(Object state) {
        AtomicIntegerFieldUpdater updater;
        do {
            updater = DECISION;
            int decision = updater.get(this);
            if (decision != 0) {
                if (decision == 1) {
                    p8.d_2 continuation = androidx.room.q0_2.A(this.o);
                    o9.b_2.h(CoroutineFunctions.recoverResult(state), continuation);
                    return;
                }
                w.c_2.m("Already resumed");
                return;
            }
        } while (!updater.compareAndSet(this, 0, 2));
    }

    public DispatchedScopeCoroutine(p8.d_2 delegate, p8.h_2 context) {
        super(delegate, context);
    }

    static {
        DECISION = AtomicIntegerFieldUpdater.newUpdater(DispatchedScopeCoroutine.class, "_decision$volatile");
    }
}
