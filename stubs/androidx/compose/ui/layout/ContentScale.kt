// Stand-in for Compose's ContentScale; images are not drawn.
package androidx.compose.ui.layout

class ContentScale private constructor() {
    companion object {
        val Crop = ContentScale()
    }
}
