// Stand-in for WorkManager's ConstraintTracker under the obfuscated name the compiled app uses; only the
// called members are here: the lock (c), the listeners (d) and stopTracking (d()), which each tracker
// gives.
package t6;

import java.util.LinkedHashSet;

public abstract class f_2 {
    public final Object c = new Object();
    public final LinkedHashSet<s6.a_2> d = new LinkedHashSet<>();

    public abstract void d();
}
