package app.core;

import android.view.View;

/** The text input host whose view DispatchingAction kind 1 opens a base input connection on. */
public final class InputConnectionHost {
    public final View view;

    public InputConnectionHost(View view) {
        this.view = view;
    }
}
