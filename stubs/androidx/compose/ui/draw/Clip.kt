// Stand-in for Compose's clip modifier; shapes are not drawn.
package androidx.compose.ui.draw

import androidx.compose.foundation.shape.Shape
import androidx.compose.ui.Modifier

fun Modifier.clip(shape: Shape): Modifier = this
