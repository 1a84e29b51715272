// Stand-in for kotlinx.coroutines' UndispatchedCoroutine (j9.DispatchedResumeTask clears its thread context). The
// stand-in keeps no thread-context elements, so CoroutineFunctions.updateUndispatchedCompletion finds no such coroutine; only the called member
// is declared.
package j9;

public abstract class ThreadContextCoroutine {
    /** clearThreadContext */
    public abstract boolean j0();
}
