// Stand-in for Compose's SnapshotStateSet: a set whose changes make the hosts compose again. Only the
// called members are here.
package androidx.compose.runtime.snapshots

import app.runtime.ComposeHost
import java.util.concurrent.CopyOnWriteArraySet

class SnapshotStateSet<T> : AbstractMutableSet<T>() {
    private val set = CopyOnWriteArraySet<T>()

    override val size: Int get() = set.size

    override fun contains(element: T) = set.contains(element)

    override fun iterator(): MutableIterator<T> = set.iterator()

    override fun add(element: T) = set.add(element).also { if (it) ComposeHost.invalidateAll() }

    override fun remove(element: T) = set.remove(element).also { if (it) ComposeHost.invalidateAll() }

    override fun clear() {
        if (set.isEmpty()) return
        set.clear()
        ComposeHost.invalidateAll()
    }
}
