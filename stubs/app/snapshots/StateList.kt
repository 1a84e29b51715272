// Stand-in for the compiled form's name of Compose's SnapshotStateList: a list whose changes make the hosts
// compose again. Only the called members are here.
package app.snapshots

import app.runtime.ComposeHost
import java.util.concurrent.CopyOnWriteArrayList

class StateList<T> : AbstractMutableList<T>() {
    private val list = CopyOnWriteArrayList<T>()

    override val size: Int get() = list.size

    override fun get(index: Int): T = list[index]

    override fun add(index: Int, element: T) {
        list.add(index, element)
        ComposeHost.invalidateAll()
    }

    override fun removeAt(index: Int): T = list.removeAt(index).also { ComposeHost.invalidateAll() }

    override fun set(index: Int, element: T): T = list.set(index, element).also { ComposeHost.invalidateAll() }
}
