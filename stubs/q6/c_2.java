// Stand-in for WorkManager's SystemJobScheduler under the obfuscated name the compiled app uses; only the
// called members are here: q (its log tag), f (the pending jobs of WorkManager's job service) and b
// (cancel a job by id).
package q6;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import java.util.ArrayList;

public final class c_2 {
    public static final String q = "WM-SystemJobScheduler";

    private c_2() {}

    public static ArrayList<JobInfo> f(Context context, JobScheduler scheduler) {
        ComponentName service = new ComponentName(context, "androidx.work.impl.background.systemjob.SystemJobService");
        ArrayList<JobInfo> jobs = new ArrayList<>();
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            if (service.equals(job.getService())) {
                jobs.add(job);
            }
        }
        return jobs;
    }

    public static void b(JobScheduler scheduler, int id) {
        scheduler.cancel(id);
    }
}
