/*
 * Implements a two-argument callback whose behaviour is fixed by mode at construction. In the list
 * mode it takes a package name and a flag, then changes the shared app list. In the switch modes
 * it takes a composer and change bits, then draws one switch bound to state. That switch gets a
 * ToggleHandler built from the same states, scope and list, so both a list change and a switch
 * toggle lead to SettingsComposables.saveSettings.
 */
package app.profile;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.material.Switches;
import app.runtime.Composers;
import app.runtime.EmptyMarker;
import app.runtime.MutableState;
import app.runtime.UiComposer;
import app.runtime.UiComposerImpl;
import app.snapshots.StateList;

// Mode 0 adds or removes an app from the selection; modes 1 and 2 draw the switches
// for split tunnelling and for the selection mode.
public final class AppListHandler implements Function2 {
    /**
     * Values other than 0 and 1 take the default branch, which hands ToggleHandler mode 0.
     */
    public final int mode;
    public final CoroutineScope scope;
    public final MutableState state;
    public final StateList apps;
    public final MutableState otherState;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (mode) {
        case 1:
            UiComposer $composer = (UiComposer) arg1;
            int $changed = ((Number) arg2).intValue();
            boolean skipCondition = true;
            // Passes true unless the low two change bits are exactly 2. shouldExecute gets this
            // together with the low bit and decides whether to run the body or skip to the group
            // end.
            if (($changed & 3) != 2) {
            } else {
                skipCondition = false;
            }
            int rem = $changed & 1;
            UiComposerImpl composer = (UiComposerImpl) $composer;
            if (composer.shouldExecute(rem, skipCondition)) {
                boolean isOn = (Boolean) state.getValue();
                boolean tracked = composer.changedInstance(scope);
                Object onCheckedChange = composer.rememberedValue();
                EmptyMarker empty = Composers.EMPTY;
                // The handler is rebuilt when the composer reports that scope changed or when
                // nothing is stored yet (EMPTY). Otherwise the stored instance is reused across
                // passes.
                if (tracked || onCheckedChange == empty) {
                    // SettingsScreen builds AppListHandler(1, splitEnabled, onlySelected, ...), so
                    // ToggleHandler mode 1 sets splitEnabled and saves (splitEnabled,
                    // onlySelected).
                    Object handler = new ToggleHandler(1, state, otherState, scope, apps);
                    composer.updateRememberedValue(handler);
                    onCheckedChange = handler;
                }
                Switches.switchControl(isOn, (Function1) onCheckedChange, null, false, null, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        default:
            UiComposer $composer2 = (UiComposer) arg1;
            int $changed2 = ((Number) arg2).intValue();
            boolean skipCondition2 = true;
            if (($changed2 & 3) != 2) {
            } else {
                skipCondition2 = false;
            }
            int rem2 = $changed2 & 1;
            UiComposerImpl composer3 = (UiComposerImpl) $composer2;
            if (composer3.shouldExecute(rem2, skipCondition2)) {
                boolean isOn2 = (Boolean) state.getValue();
                boolean tracked2 = composer3.changedInstance(scope);
                Object onCheckedChange2 = composer3.rememberedValue();
                EmptyMarker empty2 = Composers.EMPTY;
                if (tracked2 || onCheckedChange2 == empty2) {
                    // SettingsScreen builds this branch as AppListHandler(2, onlySelected,
                    // splitEnabled, ...). ToggleHandler mode 0 sets onlySelected but swaps the
                    // pair, so it still saves (splitEnabled, onlySelected).
                    Object handler2 = new ToggleHandler(0, state, otherState, scope, apps);
                    composer3.updateRememberedValue(handler2);
                    onCheckedChange2 = handler2;
                }
                Switches.switchControl(isOn2, (Function1) onCheckedChange2, null, false, null, composer3, 0);
            } else {
                composer3.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        case 0:
            String pkg = (String) arg1;
            boolean selected = (Boolean) arg2;
            // Throws NullPointerException on a null package before the list is touched.
            pkg.getClass();
            if (selected) {
                apps.add(pkg);
            } else {
                apps.remove(pkg);
            }
            // Saves after each add or remove, with the states in constructor order.
            SettingsComposables.saveSettings(state, otherState, scope, apps);
            return Unit.INSTANCE;
        }
    }


    public AppListHandler(int mode, MutableState state, MutableState otherState, CoroutineScope scope, StateList apps) {
        this.mode = mode;
        this.scope = scope;
        this.state = state;
        this.apps = apps;
        this.otherState = otherState;
    }


    public AppListHandler(MutableState state, MutableState otherState, CoroutineScope scope, StateList apps) {
        this.mode = 0;
        this.apps = apps;
        this.scope = scope;
        this.state = state;
        this.otherState = otherState;
    }
}
