// Stand-in for a compiled-in helper class the app calls under this obfuscated name; only the called
// members are here: A, Kotlin's intercepted() (the continuation with its context's dispatcher), and
// s, view binding's lookup of a view by id below a root.
package androidx.room;

import android.view.View;
import android.view.ViewGroup;

public final class q0_2 {
    private q0_2() {}

    public static p8.d_2 A(p8.d_2 continuation) {
        return o9.g_2.of(continuation);
    }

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
}
