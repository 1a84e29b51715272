// Stand-in for kotlinx.coroutines' NotCompleted marker (a cancellable continuation's state while it
// waits) under the obfuscated name the compiled app uses.
package j9;

public interface l1_2 {
}
