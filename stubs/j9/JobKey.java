// Stand-in for the context key of kotlinx.coroutines' Job: KEY is the key under which
// a context holds its j9 job.
package j9;

import kotlin.coroutines.CoroutineContext;

public final class JobKey implements CoroutineContext.Key<JobElement> {
    public static final JobKey KEY = new JobKey();

    private JobKey() {}
}
