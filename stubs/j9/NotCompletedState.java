// Stand-in for kotlinx.coroutines' NotCompleted marker (a cancellable continuation's state while it
// waits).
package j9;

public interface NotCompletedState {
}
