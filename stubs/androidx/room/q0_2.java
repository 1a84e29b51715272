// Stand-in for the library helper compiled in under this obfuscated name; only the members the
// first commit calls are here. s is view binding's lookup of a view by id below a root; A is
// Kotlin's intercepted() (the continuation with its context's dispatcher).
package androidx.room;

import android.view.View;
import android.view.ViewGroup;

public final class q0_2 {
    private q0_2() {}

    /** The first view with this id among rootView's descendants (not rootView itself), or null. */
    public static View s(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static p8.d_2 A(p8.d_2 continuation) {
        return o9.g_2.of(continuation);
    }
}
