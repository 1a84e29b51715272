// Stand-in for the compiled form of androidx.activity's BackHandler: while enabled, registers the handler
// with the host for this composition; the host's back press goes to the last one registered.
package app.activity

import app.runtime.UiComposerImpl

object BackHandlers {
    @JvmStatic
    fun backHandler(enabled: Boolean, onBack: Function0<*>, composer: UiComposerImpl, changed: Int) {
        if (enabled) composer.host.backHandlers += onBack
    }
}
