/*
 * Text-change callback for a domain list field: it stores the new text in state, then launches a
 * StatusSuspendLambda with both states on IoScheduler.INSTANCE. Mode only decides the order in
 * which the two states are handed to that lambda.
 */
package app.profile;

import app.core.StatusSuspendLambda;
import app.coroutines.Builders;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.runtime.MutableState;
import app.scheduling.DefaultScheduler;
import app.scheduling.IoScheduler;

public final class DomainFieldHandler implements Function1 {
    public final int mode;
    public final MutableState state;
    public final CoroutineScope scope;
    public final MutableState otherState;

    public DomainFieldHandler(MutableState state, CoroutineScope scope, MutableState otherState, int mode) {
        this.mode = mode;
        this.state = state;
        this.scope = scope;
        this.otherState = otherState;
    }

    @Override
    public final Object invoke(Object value) {
        // SettingsScreen builds the blocked field's handler in mode 0 with (blockedDomains,
        // directDomains) and the direct field's in mode 1 with (directDomains, blockedDomains).
        // Both therefore launch with (blockedDomains, directDomains).
        switch (mode) {
        case 0:
            String text = (String) value;
            text.getClass();

            // State is set before the launch, so it already holds the new text when the launched
            // work is created.
            state.setValue(text);
            DefaultScheduler defaultDispatcher = Dispatchers.Default;
            Builders.launch(scope, IoScheduler.INSTANCE, null, new StatusSuspendLambda(state, otherState, null), 2);
            return Unit.INSTANCE;

        default:
            String text2 = (String) value;
            text2.getClass();

            state.setValue(text2);
            DefaultScheduler defaultDispatcher2 = Dispatchers.Default;
            Builders.launch(scope, IoScheduler.INSTANCE, null, new StatusSuspendLambda(otherState, state, null), 2);
            return Unit.INSTANCE;
        }
    }
}
