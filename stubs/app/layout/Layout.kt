// Stand-in for the compiled form's layout names (Compose's arrangements, row and column measure policies,
// size, padding and weight modifiers). A measure policy tells the node it is set on whether it is a Row or a
// Column; sizes and paddings are taken and not laid out. Only the called members are here.
package app.layout

import app.runtime.UiComposerImpl
import app.ui.HorizontalAlignment
import app.ui.Modifier
import app.ui.VerticalAlignment

class VerticalArrangement

class HorizontalArrangement

object Arrangements {
    @JvmField
    val TOP = VerticalArrangement()

    @JvmField
    val START = HorizontalArrangement()
}

object ColumnMeasurePolicy

object RowMeasurePolicy

object ColumnPolicies {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: VerticalArrangement, alignment: HorizontalAlignment, composer: UiComposerImpl, changed: Int) =
        ColumnMeasurePolicy
}

object RowPolicies {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: HorizontalArrangement, alignment: VerticalAlignment, composer: UiComposerImpl, changed: Int) =
        RowMeasurePolicy
}

/** The padding a Scaffold gives its content. */
class ContentPadding : androidx.compose.foundation.layout.PaddingValues()

class FillModifier : Modifier

class WeightModifier(val weight: Float, val fill: Boolean) : Modifier

object SizeModifiers {
    @JvmField
    val FILL_MAX_SIZE = FillModifier()

    @JvmField
    val FILL_MAX_WIDTH = FillModifier()
}

object PaddingModifiers {
    @JvmStatic
    fun padding(modifier: Modifier, padding: ContentPadding) = modifier

    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Float) = modifier

    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float) = modifier

    @JvmStatic
    fun paddingDefaults(modifier: Modifier, start: Float, top: Float, end: Float, defaults: Int) = modifier
}
