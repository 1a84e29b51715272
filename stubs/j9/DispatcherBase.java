// Stand-in for kotlinx.coroutines' CoroutineDispatcher.
// It extends the real dispatcher, so Kotlin intercepts continuations with it and kotlinx does the
// dispatching; it is also a p8 context element for the Java callers.
package j9;

public abstract class DispatcherBase extends kotlinx.coroutines.CoroutineDispatcher implements p8.f_2 {
}
