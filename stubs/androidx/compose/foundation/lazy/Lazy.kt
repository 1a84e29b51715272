// Stand-in for Compose's LazyColumn: every item is composed (nothing is left out for being off screen), each
// in a group of its index. Only the called members are here.
package androidx.compose.foundation.lazy

import androidx.compose.ui.Modifier
import app.lazy.ItemScope
import app.runtime.UiComposerImpl
import app.runtime.emit

class LazyListScope internal constructor() {
    internal val blocks = ArrayList<() -> Unit>()
}

private object LazyItemScope : ItemScope

fun <T> LazyListScope.items(items: List<T>, itemContent: ItemScope.(T) -> Unit) {
    items.forEach { item -> blocks += { LazyItemScope.itemContent(item) } }
}

fun LazyColumn(modifier: Modifier = Modifier, content: LazyListScope.() -> Unit) {
    val scope = LazyListScope().apply(content)
    emit("LazyColumn", { this.modifier = modifier }) {
        val c = UiComposerImpl.cur()
        scope.blocks.forEachIndexed { i, block ->
            c.startReplaceGroup(i)
            block()
            c.end(false)
        }
    }
}
