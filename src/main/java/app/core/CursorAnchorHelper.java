package app.core;

import android.view.inputmethod.CursorAnchorInfo;

/**
 * addVisibleLineBounds needs API 34, so callers must check the SDK level first.
 */
public abstract class CursorAnchorHelper {
    // Adds a visible line bounds entry (left, top, right, bottom) to a CursorAnchorInfo builder.
    public static void addLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
