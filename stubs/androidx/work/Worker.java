// Stand-in for WorkManager's Worker (no reachable registry serves WorkManager); only a (doWork, the
// work's result) is here.
package androidx.work;

public abstract class Worker {
    public abstract Object a();
}
