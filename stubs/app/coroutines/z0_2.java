// Stand-in for kotlinx.coroutines' Job under the readable package the compiled app uses; j9.JobElement
// extends it, so both names reach one job. Only the called members are here.
package app.coroutines;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

public interface z0_2 {
    /** cancel: a null cause cancels with the default cancellation exception. */
    void f(CancellationException cause);

    /** join: suspends until the job is complete, whatever its outcome. */
    Object join(Continuation<?> continuation);
}
