// Stand-in for Compose's TextAlign; text is not drawn.
package androidx.compose.ui.text.style

class TextAlign private constructor() {
    companion object {
        val Center = TextAlign()
    }
}
