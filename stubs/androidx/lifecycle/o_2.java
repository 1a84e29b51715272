// Stand-in for AndroidX lifecycle's Lifecycle.State (no reachable registry serves the lifecycle
// runtime) under the obfuscated name the compiled app uses, in the real order.
package androidx.lifecycle;

public enum o_2 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
