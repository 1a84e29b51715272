// Stand-in for the compiled form's names of kotlinx.coroutines' Default and IO dispatchers. The one
// object of each is scheduling.DefaultScheduler / scheduling.IoScheduler, which extend these; they hand
// on to kotlinx.coroutines' own.
package app.scheduling

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

abstract class DefaultScheduler : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.Default.dispatch(context, block)
}

abstract class IoScheduler : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.IO.dispatch(context, block)

    companion object {
        @JvmField
        val INSTANCE: IoScheduler = scheduling.IoScheduler
    }
}
