// Stand-in for a compiled-in API 34 helper under this obfuscated name; only the called member is here: e,
// the options allowing the pending intent's creator to start the activity from the background.
package a1;

import android.app.ActivityOptions;

public final class s_2 {
    private s_2() {}

    public static ActivityOptions e(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
