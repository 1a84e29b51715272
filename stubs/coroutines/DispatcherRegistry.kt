// Stand-in for the compiled form's name of kotlinx.coroutines' Dispatchers; only the called member
// (the default dispatcher) is here.
package coroutines

import scheduling.DefaultScheduler

object DispatcherRegistry {
    @JvmField
    val DEFAULT = DefaultScheduler
}
