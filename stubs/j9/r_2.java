// Stand-in for the context key of kotlinx.coroutines' Job under the obfuscated name the compiled app
// uses; m is the key under which a context holds its j9 job.
package j9;

import kotlin.coroutines.CoroutineContext;

public final class r_2 implements CoroutineContext.Key<z0_2> {
    public static final r_2 m = new r_2();

    private r_2() {}
}
