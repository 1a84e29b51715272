// Stand-in for Compose's Modifier and Alignment as the Kotlin sources use them. A modifier records only what
// a host acts on (clickable); the other modifiers leave it as it is. Only the called members are here.
package androidx.compose.ui

import app.ui.Align
import app.ui.Alignments
import app.ui.Chain
import app.ui.HorizontalAlignment
import app.ui.VerticalAlignment

interface Modifier {
    val elements: List<Any> get() = emptyList()

    infix fun then(other: Modifier): Modifier = if (other.elements.isEmpty()) this else Chain(elements + other.elements)

    companion object : Modifier
}

object Alignment {
    val Center = Align()
    val BottomCenter = Align()
    val TopEnd = Align()
    val CenterVertically: VerticalAlignment = Alignments.CENTER_VERTICALLY
    val CenterHorizontally = HorizontalAlignment()
}
