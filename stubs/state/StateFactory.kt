// Stand-in for Compose's mutableStateOf (no reachable registry serves it): it hands on to a
// kotlinx.coroutines MutableStateFlow holding the value; only the called member is here.
package state

import kotlinx.coroutines.flow.MutableStateFlow

object StateFactory {
    @JvmStatic
    fun create(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)
}
