// Stand-ins for Compose's pointer-input types (no reachable registry serves Compose): only what
// androidx.room.SharedSuspendLambda calls is here.
package androidx.compose.ui.input.pointer

interface PointerInputScope

fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}
