// Stand-in for the compiled form's Material names (Text, Switch, Checkbox, HorizontalDivider, typography):
// each draws the same node as the Kotlin face's composable of that name. The compiled calls pass their
// defaulted parameters as zero values with no default mask; those take their defaults (enabled) here.
// Only the called members are here.
package app.material

import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import app.runtime.CompositionLocal
import app.runtime.UiComposerImpl
import app.text.TextStyle
import app.ui.Modifier

class TypeScale internal constructor() {
    @JvmField
    val headline = TextStyle()

    @JvmField
    val body = TextStyle()

    @JvmField
    val caption = TextStyle()

    val headlineSmall get() = headline
    val titleMedium get() = headline
    val bodyLarge get() = body
    val bodyMedium get() = body
    val bodySmall get() = caption

    internal companion object {
        val DEFAULT = TypeScale()
    }
}

object TypographyLocals {
    @JvmField
    val LOCAL_TYPOGRAPHY = CompositionLocal { TypeScale.DEFAULT }
}

object Texts {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, fontWeight: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: UiComposerImpl, changed: Int, changed1: Int, defaults: Int,
    ) = Text(text, modifier ?: androidx.compose.ui.Modifier, style = style)
}

object Dividers {
    @JvmStatic
    fun horizontalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: UiComposerImpl, changed: Int) =
        HorizontalDivider()
}

object Switches {
    @JvmStatic
    fun switchControl(
        checked: Boolean, onCheckedChange: Function1<Boolean, Any?>?, modifier: Modifier?, defaulted: Boolean,
        thumbContent: Any?, composer: UiComposerImpl, changed: Int,
    ) = Switch(checked, onCheckedChange?.let { f -> { f(it) } })
}

object Checkboxes {
    @JvmStatic
    fun checkbox(
        checked: Boolean, onCheckedChange: Function1<Boolean, Any?>?, modifier: Modifier?, defaulted: Boolean,
        colors: Any?, composer: UiComposerImpl, changed: Int,
    ) = Checkbox(checked, onCheckedChange?.let { f -> { f(it) } })
}
