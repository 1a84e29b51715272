// Stand-in for Material's TextDrawableHelper (no reachable registry serves it): it measures a
// drawable's text; only the fields the app uses are here.
package typography;

import java.lang.ref.WeakReference;

public class TextMeasureHelper {
    /** Whether the text width must be measured again. */
    public boolean textWidthDirty;
    /** The drawable whose text is measured. */
    public WeakReference<?> drawableRef;
}
