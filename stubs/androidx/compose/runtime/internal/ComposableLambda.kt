// Stand-in for Compose's ComposableLambda: a compiled composable body (composer, changed) that a Kotlin
// caller can also call as a plain `@Composable () -> Unit`; either way it composes in a group of its key.
package androidx.compose.runtime.internal

import app.runtime.UiComposerImpl

class ComposableLambda(private val key: Int, private val block: Function2<Any?, Any?, Any?>) : () -> Unit, (Any?, Any?) -> Unit {
    override fun invoke() {
        invoke(UiComposerImpl.cur(), 0)
    }

    override fun invoke(composer: Any?, changed: Any?) {
        val c = composer as UiComposerImpl
        c.startReplaceGroup(key)
        block.invoke(c, changed)
        c.end(false)
    }
}
