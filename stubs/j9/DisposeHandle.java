// Stand-in for kotlinx.coroutines' DisposableHandle.
package j9;

public interface DisposeHandle {
    void dispose();
}
