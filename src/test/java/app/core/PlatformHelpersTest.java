/*
 * Checks two helpers over Android platform APIs under Robolectric. The first is
 * CursorAnchorHelper, which appends visible line bounds to a CursorAnchorInfo builder. The second
 * is PlatformApiHelper, which sets a background activity start mode on ActivityOptions and derives
 * a JobScheduler bound to a namespace.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.ActivityOptions;
import android.app.job.JobScheduler;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.inputmethod.CursorAnchorInfo;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlatformHelpersTest {
    @Test
    public void cursorAnchorHelperAddsVisibleLineBounds() {
        // The builder gets an identity matrix before any bounds are added. Each addLineBounds call
        // adds one RectF from left, top, right and bottom, and the built list keeps the order of
        // the calls.
        CursorAnchorInfo.Builder builder = new CursorAnchorInfo.Builder().setMatrix(new Matrix());
        CursorAnchorHelper.addLineBounds(builder, 1, 2, 3, 4);
        CursorAnchorHelper.addLineBounds(builder, 5, 6, 7, 8);
        assertEquals(List.of(new RectF(1, 2, 3, 4), new RectF(5, 6, 7, 8)), builder.build().getVisibleLineBounds());
    }

    @Test
    public void platformApiHelperCallsItsApis() {
        ActivityOptions options = ActivityOptions.makeBasic();
        // withBackgroundStartMode changes the options it receives and returns that same instance,
        // so callers may chain it or ignore the result.
        assertSame(options, PlatformApiHelper.withBackgroundStartMode(options));
        assertEquals(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED, options.getPendingIntentBackgroundActivityStartMode());
        // forWorkNamespace derives a scheduler bound to one fixed namespace, and the namespace
        // string is compared exactly.
        JobScheduler scheduler = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
        assertEquals("androidx.work.systemjobscheduler", PlatformApiHelper.forWorkNamespace(scheduler).getNamespace());
    }
}
