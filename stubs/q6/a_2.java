// Stand-in for WorkManager's job scheduler lookup under the obfuscated name the compiled app uses; only a
// is here: Android's JobScheduler in WorkManager's namespace (called from API 34 on).
package q6;

import android.app.job.JobScheduler;
import android.content.Context;

public final class a_2 {
    private a_2() {}

    public static JobScheduler a(Context context) {
        return context.getSystemService(JobScheduler.class).forNamespace("androidx.work.systemjobscheduler");
    }
}
