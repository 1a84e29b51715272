package app.runtime;

import app.profile.AppEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A checkbox's change callback. Kind 1, the app picker's row box: hands the row's app (by package name)
 * and the box's new state to the toggle.
 */
public final class CheckedChangeCallback implements Function1 {
    public final int kind;
    public final Function2 onToggle;
    public final AppEntry app;

    public CheckedChangeCallback(int kind, Function2 onToggle, AppEntry app) {
        this.kind = kind;
        this.onToggle = onToggle;
        this.app = app;
    }

    @Override
    public Object invoke(Object checked) {
        onToggle.invoke(app.pkg, checked);
        return Unit.INSTANCE;
    }
}
