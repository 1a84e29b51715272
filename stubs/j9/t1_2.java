// Stand-in for kotlinx.coroutines' UndispatchedCoroutine (j9.f0_2 clears its thread context). The
// stand-in keeps no thread-context elements, so x_2.E finds no such coroutine; only the called member
// is declared.
package j9;

public abstract class t1_2 {
    /** clearThreadContext */
    public abstract boolean j0();
}
