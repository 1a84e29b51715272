// Stand-in for androidx.compose.runtime as the Kotlin sources call it, compiled as plain Kotlin (no Compose
// compiler plugin): composables find the composer of the host that is composing. Only the called members
// are here; they run on the one composition model of app.runtime.
package androidx.compose.runtime

import app.runtime.Disposable
import app.runtime.StateImpl
import app.runtime.UiComposerImpl
import app.runtime.rememberAt
import androidx.compose.runtime.snapshots.SnapshotStateSet
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

interface State<T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

/** A state whose write makes the hosts compose again; it is also the compiled form's state. */
fun <T> mutableStateOf(value: T): app.runtime.MutableState<T> = StateImpl(value)

fun <T> mutableStateSetOf(): SnapshotStateSet<T> = SnapshotStateSet()

/** The composer that is composing now. */
val currentComposer: UiComposerImpl
    get() = UiComposerImpl.cur()

/** Kept in the slot of this call's position (the calculation's class tells the call apart). */
fun <T> remember(calculation: () -> T): T = rememberAt(calculation.javaClass) { calculation() }

private class Effect(val key: Any?, val job: Job) : Disposable {
    override fun dispose() = job.cancel()
}

/** Launches the block on the host's scope when first composed or when the key changes. */
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    val c = currentComposer
    c.startGroup(block.javaClass)
    val old = c.rememberedValue()
    if (old !is Effect || old.key != key1) c.updateRememberedValue(Effect(key1, c.host.scope.launch(block = block)))
    c.endGroup()
}

private class ScopeHolder(val scope: CoroutineScope) : Disposable {
    override fun dispose() = scope.cancel()
}

/** A scope on the host's scope that is cancelled when this call leaves the composition. */
fun rememberCoroutineScope(): CoroutineScope = rememberAt<ScopeHolder>(ScopeHolder::class.java) {
    val parent = it.host.scope.coroutineContext
    ScopeHolder(CoroutineScope(parent + Job(parent[Job])))
}.scope
