// Stand-in for androidx.emoji2's EmojiEditableFactory (no reachable registry serves it): the shared
// instance, its lock and the looked-up watcher class are kept here; editables come from
// Editable.Factory. Only the called members are here.
package emoji;

import android.text.Editable;

public final class SpannableEditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile SpannableEditableFactory instance;
    public static Class<?> watcherClass;
}
