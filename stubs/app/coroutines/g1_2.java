// Stand-in for kotlinx.coroutines' JobSupport under the readable package the compiled app uses: the
// same job core as j9.JobCore (it extends it), so g1_2.STATE here is that core's state updater.
package app.coroutines;

public abstract class g1_2 extends j9.JobCore {
    protected g1_2(boolean active) {
        super(active);
    }
}
