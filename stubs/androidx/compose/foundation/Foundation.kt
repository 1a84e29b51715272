// Stand-in for Compose's foundation composables and modifiers as the Kotlin sources call them: clickable is
// recorded so that a host can click its node; Image adds a node with its resource and description. Only the
// called members are here.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.Shape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.Painter
import androidx.compose.ui.unit.Dp
import app.runtime.Clickable
import app.runtime.emit
import app.runtime.rememberAt
import app.ui.Chain

class ScrollState internal constructor()

fun rememberScrollState(): ScrollState = rememberAt(ScrollState::class.java) { ScrollState() }

fun Modifier.verticalScroll(state: ScrollState): Modifier = this

fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    this then Chain(listOf(Clickable(enabled, onClick)))

fun Modifier.clickable(
    interactionSource: MutableInteractionSource?,
    indication: Any?,
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier = clickable(enabled, onClick)

fun Modifier.background(color: Color): Modifier = this

fun Modifier.border(width: Dp, color: Color, shape: Shape): Modifier = this

fun Image(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale? = null) =
    emit("Image", { source = painter.id; description = contentDescription; this.modifier = modifier })
