package app.core;

import android.view.View;

/** The text input host whose view DispatchingAction kind 0 asks for the input method service. */
public final class InputMethodHost {
    public final View view;

    public InputMethodHost(View view) {
        this.view = view;
    }
}
