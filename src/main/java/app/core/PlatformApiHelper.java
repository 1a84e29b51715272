/*
 * Thin static wrappers around platform calls. setPendingIntentBackgroundActivityStartMode,
 * forNamespace and GraphemeClusterSegmentFinder exist only from API 34, so these wrappers need
 * that level on the device.
 */
package app.core;

import android.app.ActivityOptions;
import android.app.job.JobScheduler;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

public abstract class PlatformApiHelper {
    public static ActivityOptions withBackgroundStartMode(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }

    public static JobScheduler forWorkNamespace(JobScheduler scheduler) {
        // Returns the scheduler for the androidx.work.systemjobscheduler namespace, so its jobs
        // are kept apart from those of other namespaces.
        return scheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    // Creates a grapheme-cluster segment finder over the given text.
    public static GraphemeClusterSegmentFinder createGraphemeSegmentFinder(CharSequence text, TextPaint paint) {
        return new GraphemeClusterSegmentFinder(text, paint);
    }

    // Casts an opaque Object to SegmentFinder.
    public static SegmentFinder asSegmentFinder(Object segmentFinder) {
        return (SegmentFinder) segmentFinder;
    }

    public static void noop() {
        // Intentionally empty.
    }
}
