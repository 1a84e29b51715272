// Stand-in for Compose's Dp; sizes are taken and not laid out.
package androidx.compose.ui.unit

class Dp(val value: Float)

val Int.dp: Dp get() = Dp(toFloat())
