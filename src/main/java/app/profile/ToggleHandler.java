/*
 * Switch callback that writes the new boolean into state and then saves settings. Mode only
 * selects the argument order for saveSettings: mode 0 passes (otherState, state) and any other
 * mode passes (state, otherState). A handler bound to either flag can therefore save both in one
 * fixed order.
 */
package app.profile;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.runtime.MutableState;
import app.snapshots.StateList;

public final class ToggleHandler implements Function1 {
    public final int mode;
    public final MutableState state;
    public final CoroutineScope scope;
    public final StateList apps;
    public final MutableState otherState;

    public ToggleHandler(int mode, MutableState state, MutableState otherState, CoroutineScope scope, StateList apps) {
        this.mode = mode;
        this.state = state;
        this.otherState = otherState;
        this.scope = scope;
        this.apps = apps;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean checked = (Boolean) value;
        // Unboxing throws NullPointerException on a null value before any state is written.
        checked.booleanValue();
        switch (mode) {
            case 0:
                state.setValue(checked);
                SettingsComposables.saveSettings(otherState, state, scope, apps);
                break;
            default:
                state.setValue(checked);
                SettingsComposables.saveSettings(state, otherState, scope, apps);
                break;
        }
        return Unit.INSTANCE;
    }
}
