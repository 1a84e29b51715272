/*
 * A no-argument action that reports the package through onToggle with the opposite of invert; with
 * invert true it sends (pkg, false).
 */
package app.profile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class AppToggleAction implements Function0 {
    public final Function2 onToggle;
    public final AppEntry app;
    public final boolean invert;

    public AppToggleAction(Function2 onToggle, AppEntry app, boolean invert) {
        this.onToggle = onToggle;
        this.app = app;
        this.invert = invert;
    }

    @Override
    public final Object invoke() {
        onToggle.invoke(app.pkg, Boolean.valueOf(!invert));
        return Unit.INSTANCE;
    }
}
