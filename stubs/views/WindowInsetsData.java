// Stand-in for androidx.core's WindowInsetsCompat (no reachable registry serves it): it hands on to
// the platform WindowInsets it wraps and compares by them; only the called members are here.
package views;

import android.view.WindowInsets;

public final class WindowInsetsData {
    public final WindowInsets state;

    public WindowInsetsData(WindowInsets state) {
        this.state = state;
    }

    public int topInset() {
        return state.getInsets(WindowInsets.Type.systemBars()).top;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WindowInsetsData && state.equals(((WindowInsetsData) o).state);
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }
}
