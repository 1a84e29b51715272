/*
 * Holds a fixed enabled flag, a jobRef slot that starts empty and that StatusSuspendLambda case 0
 * swaps jobs through, and a j1_2 throttle starting at 0.
 */
package app.core;

import i1.j1_2;

import java.util.concurrent.atomic.AtomicReference;

public final class ConnectionState {
    public final boolean enabled;
    public final AtomicReference jobRef = new AtomicReference<>(null);
    public final j1_2 throttle = new j1_2(0.0f);

    public ConnectionState(boolean enabled) {
        this.enabled = enabled;
    }
}
