// Stand-in for the context key of kotlinx.coroutines' Job;
// m is the key under which a context holds its j9 job.
package j9;

import kotlin.coroutines.CoroutineContext;

public final class JobKey implements CoroutineContext.Key<JobElement> {
    public static final JobKey m = new JobKey();

    private JobKey() {}
}
