// Stand-in for androidx.emoji2's EmojiEditTextHelper (no reachable registry serves it): it holds
// the edit text and its watcher; only the set members are here.
package helpers;

import android.text.TextWatcher;
import android.widget.EditText;

public final class EditTextHelper {
    public EditText editText;
    public TextWatcher textWatcher;
}
