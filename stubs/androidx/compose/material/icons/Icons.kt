// Stand-in for Compose's Icons: an icon is its name, which the Icon node shows.
package androidx.compose.material.icons

class ImageVector internal constructor(val name: String)

object Icons {
    object Filled

    object AutoMirrored {
        object Filled
    }
}
