/*
 * Reacts to an Android CancellationSignal by dispatching on kind: kind 0 passes n0_2.b first to e
 * and then to f on the input connection's i0_2 state, and every other kind calls f(null) on its
 * coroutine target.
 */
package app.core;

import android.os.CancellationSignal;

import app.tasks.m1_2;

import g3.n0_2;

import r0.i0_2;

/**
 * With kind 0, target is an m1_2 or null. Every other kind needs a j9.BuilderCoroutine target.
 */
public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        switch (this.kind) {
            case 0: {
                m1_2 inputConnection = (m1_2) this.target;
                // A null connection or a null state turns the cancel into a no-op.
                if (inputConnection != null) {
                    i0_2 state = inputConnection.d;
                    if (state != null) {
                        state.e(n0_2.b);
                    }
                    // inputConnection.d is read again, so if e changes that field, f reaches
                    // whatever it holds now.
                    i0_2 stateAgain = inputConnection.d;
                    if (stateAgain != null) {
                        stateAgain.f(n0_2.b);
                    }
                }
                break;
            }
            default:
                ((j9.BuilderCoroutine) this.target).f(null);
                break;
        }
    }
}
