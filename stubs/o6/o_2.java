// Stand-in for WorkManager's WorkContinuationImpl under the obfuscated name the compiled app uses; only
// whether it has been enqueued is here.
package o6;

public class o_2 {
    public boolean enqueued;
}
