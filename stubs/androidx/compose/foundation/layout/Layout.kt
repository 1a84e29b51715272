// Stand-in for Compose's layout composables and modifiers as the Kotlin sources call them: Row, Column and
// Box add nodes of that kind; sizes and paddings are taken and not laid out. Only the called members are here.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.layout.Arrangements
import app.layout.VerticalArrangement
import app.runtime.emit
import app.ui.Align
import app.ui.Alignments
import app.ui.HorizontalAlignment
import app.ui.VerticalAlignment

open class PaddingValues

interface RowScope {
    fun Modifier.weight(weight: Float): Modifier = this
}

interface ColumnScope {
    fun Modifier.weight(weight: Float): Modifier = this
}

interface BoxScope {
    fun Modifier.align(alignment: Align): Modifier = this
}

internal object RowScopeInstance : RowScope
internal object ColumnScopeInstance : ColumnScope
private object BoxScopeInstance : BoxScope

object Arrangement {
    /**
     * The space is ignored here, whereas Compose's spacedBy returns an arrangement that puts that
     * space between children in rows and columns alike.
     */
    fun spacedBy(space: Dp) = VerticalArrangement()
}

/**
 * verticalAlignment is dropped, as are Column's arrangement and alignment below, while Compose
 * places the children by them.
 */
fun Row(modifier: Modifier = Modifier, verticalAlignment: VerticalAlignment? = null, content: RowScope.() -> Unit) =
    emit("Row", { this.modifier = modifier }) { RowScopeInstance.content() }

fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: VerticalArrangement = Arrangements.TOP,
    horizontalAlignment: HorizontalAlignment = Alignments.START,
    content: ColumnScope.() -> Unit,
) = emit("Column", { this.modifier = modifier }) { ColumnScopeInstance.content() }

fun Box(modifier: Modifier = Modifier, content: BoxScope.() -> Unit = {}) =
    emit("Box", { this.modifier = modifier }) { BoxScopeInstance.content() }

fun Spacer(modifier: Modifier) = emit("Spacer", { this.modifier = modifier })

fun Modifier.fillMaxSize(): Modifier = this
fun Modifier.fillMaxWidth(): Modifier = this
fun Modifier.height(height: Dp): Modifier = this
fun Modifier.width(width: Dp): Modifier = this
fun Modifier.size(size: Dp): Modifier = this
fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier = this
fun Modifier.padding(all: Dp): Modifier = this
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = this
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier = this
fun Modifier.padding(paddingValues: PaddingValues): Modifier = this
fun Modifier.statusBarsPadding(): Modifier = this
