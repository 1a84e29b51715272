// Stand-in for kotlinx.coroutines' DefaultScheduler (Dispatchers.Default) under the obfuscated name
// the compiled app uses: a j9 dispatcher that hands its work to kotlinx's Dispatchers.Default.
package q9;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class e_2 extends j9.DispatcherBase {
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getDefault().dispatch(context, block);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
