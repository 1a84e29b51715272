// Stand-in for Compose's FontWeight; text is not drawn.
package androidx.compose.ui.text.font

class FontWeight private constructor() {
    companion object {
        val Bold = FontWeight()
    }
}
