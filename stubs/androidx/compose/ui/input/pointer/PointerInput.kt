// Stand-ins for Compose's pointer-input types (no reachable registry serves Compose): only what
// androidx.room.c1_2 calls is here.
package androidx.compose.ui.input.pointer

interface PointerInputScope

fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}
