// Stand-in for a compiled-in suspend function type the app calls under this obfuscated name
// (androidx.room.SharedSuspendLambda kind 0 runs f with its own continuation).
package androidx.room;

public interface l1_2 {
    Object f(kotlin.coroutines.Continuation<?> continuation);
}
