// Stand-in for kotlinx.coroutines' Job: a context
// element (key JobKey.KEY) that is also app.coroutines.z0_2. Only the called members are here.
package j9;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;

public interface JobElement extends p8.f_2, app.coroutines.z0_2 {
    /** isActive */
    boolean b();

    /** getCancellationException */
    CancellationException x();

    @Override
    default CoroutineContext.Key<?> getKey() {
        return JobKey.KEY;
    }
}
