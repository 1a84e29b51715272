// Stand-in for the compiled form's composition-local map and rememberComposableLambda. Only the called
// members are here.
package app.locals

import androidx.compose.runtime.internal.ComposableLambda
import app.runtime.UiComposerImpl

/** The locals a node is given; the stand-in provides none beyond the defaults. */
object LocalMap

object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, block: Function2<Any?, Any?, Any?>, composer: UiComposerImpl) = ComposableLambda(key, block)
}
