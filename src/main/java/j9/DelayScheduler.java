/*
 * Two operations: one takes a time and a OneShotContinuation, the other returns a DisposeHandle.
 */
package j9;

public interface DelayScheduler {
    void H(long time, OneShotContinuation continuation);

    DisposeHandle t(long t, TimeoutRunnable block, p8.h_2 context);
}
