// Stand-in for the compiled form's modifier and alignment names; they are the Kotlin face's Modifier and
// Alignment values (one model). Only the called members are here.
package app.ui

/** A modifier of the compiled form; every modifier the stand-in makes is one. */
interface Modifier : androidx.compose.ui.Modifier

open class Chain(override val elements: List<Any>) : Modifier

object EmptyModifier : Modifier

open class Align

class VerticalAlignment : Align()

class HorizontalAlignment : Align()

object Alignments {
    @JvmField
    val START = HorizontalAlignment()

    @JvmField
    val CENTER_VERTICALLY = VerticalAlignment()
}

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: app.runtime.UiComposerImpl, modifier: Modifier) = modifier
}
