// Stand-in for Compose's painterResource: a painter that keeps the resource id an Image node shows.
package androidx.compose.ui.res

class Painter internal constructor(val id: Int)

fun painterResource(id: Int) = Painter(id)
