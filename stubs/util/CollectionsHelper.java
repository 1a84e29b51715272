// Stand-in for a library helper class compiled into the app; only the members the app
// calls are here: listOf hands on to Kotlin's collections, and the font-callback side (Material's
// TextAppearanceFontCallback) is what a font load reports to.
package util;

import android.graphics.Typeface;

import java.util.List;

import kotlin.collections.ArraysKt;

public abstract class CollectionsHelper {
    protected CollectionsHelper() {}

    public static <T> List<T> listOf(T[] items) {
        return ArraysKt.asList(items);
    }

    public abstract void onFontLoaded(Typeface typeface, boolean fontResolvedSynchronously);

    public abstract void onFontFailed(int reason);
}
