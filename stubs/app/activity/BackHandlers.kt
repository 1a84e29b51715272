// Stand-in for the compiled form of androidx.activity's BackHandler: registers the handler with the host
// for this composition; the host's back press goes to the last one registered. The compiled call passes the
// defaulted `enabled` as false with no default mask: it takes its default (enabled).
package app.activity

import app.runtime.UiComposerImpl

object BackHandlers {
    @JvmStatic
    fun backHandler(defaulted: Boolean, onBack: Function0<*>, composer: UiComposerImpl, changed: Int) {
        composer.host.backHandlers += onBack
    }
}
