// Stand-in for WorkManager's EnqueueRunnable under the obfuscated name the compiled app uses; only a is
// here: it enqueues the continuation.
package w6;

public final class b_2 {
    private b_2() {}

    public static void a(o6.o_2 continuation) {
        continuation.enqueued = true;
    }
}
