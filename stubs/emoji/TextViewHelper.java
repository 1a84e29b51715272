// Stand-in for androidx.emoji2's EmojiTextViewHelper (no reachable registry serves it): it holds
// its text view; only the called constructor is here.
package emoji;

import android.widget.TextView;

public final class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
