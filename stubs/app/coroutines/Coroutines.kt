// Stand-in for the compiled form's names of kotlinx.coroutines' launch and Dispatchers; they hand on to
// kotlinx.coroutines. Only the called members are here.
package app.coroutines

import app.scheduling.DefaultScheduler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object Builders {
    /** launch with its default mask: bit 0 defaults the context, bit 1 the start. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit, defaults: Int,
    ): Job = scope.launch(
        if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block,
    )
}

object Dispatchers {
    @JvmField
    val Default = DefaultScheduler
}
