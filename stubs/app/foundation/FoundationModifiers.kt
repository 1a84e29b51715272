// Stand-in for the compiled form's foundation modifiers (clickable, verticalScroll, rememberScrollState);
// clickable is recorded the way the Kotlin face records it. Only the called members are here.
package app.foundation

import androidx.compose.foundation.ScrollState
import app.runtime.Clickable
import app.runtime.UiComposerImpl
import app.ui.Chain
import app.ui.Modifier

object FoundationModifiers {
    @JvmStatic
    fun rememberScrollState(composer: UiComposerImpl) = androidx.compose.foundation.rememberScrollState()

    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState) = modifier

    /** Bit 0 of the default mask set means that `enabled` takes its default, true. */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, defaults: Int): Modifier =
        Chain(modifier.elements + Clickable(enabled || defaults and 1 != 0, onClick))
}
