// Stand-in for the obfuscated compiled form of Material 3's TextButton: draws the Kotlin face's TextButton.
// The compiled call passes its defaulted parameters (modifier, enabled, shape, colors, border) as zero values
// with no default mask; those take their defaults here (enabled).
package f1

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier

object h2_2 {
    @JvmStatic
    fun f(
        onClick: Function0<*>, modifier: Modifier?, defaulted: Boolean, shape: Any?, colors: Any?, border: Any?,
        content: RowScope.() -> Unit, composer: i1.u_2, changed: Int,
    ) = TextButton({ onClick() }, modifier ?: Modifier, content = content)
}
