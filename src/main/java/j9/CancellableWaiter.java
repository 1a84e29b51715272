/*
 * Extends p8.d_2 with four operations: one that takes a cause and returns a boolean, two that take
 * a value and a three-argument function, and one that takes a token.
 */
package j9;

import kotlin.jvm.functions.Function3;

public interface CancellableWaiter extends p8.d_2 {
    boolean e(Throwable cause);

    void k(Object value, Function3 handler);

    b5.t_2 l(Object value, Function3 handler);

    void n(Object token);
}
