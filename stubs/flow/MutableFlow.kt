// Stand-in for a kotlinx.coroutines MutableStateFlow as the library used it: it hands on to one;
// only the called members are here.
package flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class MutableFlow(initial: Any?) {
    private val state = MutableStateFlow(initial)

    val value: Any?
        get() = state.value

    fun compareAndSet(expect: Any?, update: Any?): Boolean = state.compareAndSet(expect, update)

    suspend fun collect(collector: FlowCollector<Any?>): Nothing = state.collect(collector)
}
