// Stand-in for WorkManager's ConstraintTrackingWorker (no reachable registry serves WorkManager); only
// the called member is here: b, the suspend call that runs the tracked work, which in the stand-in has
// none and completes at once.
package androidx.work.impl.workers;

public class ConstraintTrackingWorker {
    public static Object b(ConstraintTrackingWorker worker, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
