// Stand-in for Compose's modifier-node helpers under the obfuscated name the compiled app uses; only the
// called members are here. A composition local is given as the function that makes its default value.
package v2;

import kotlin.jvm.functions.Function0;

public final class j_2 {
    private j_2() {}

    /** currentValueOf(node, local): no composition provides values to nodes here, so the local's default. */
    public static Object h(Object node, Function0<?> local) {
        return local.invoke();
    }

    /** invalidateDraw: the stand-in has no draw pass to schedule again. */
    public static void j(Object node) {
    }

    /** invalidateMeasurement: the stand-in has no layout pass to schedule again. */
    public static void k(Object node) {
    }

    /** invalidateSemantics: the stand-in has no semantics pass to schedule again. */
    public static void l(Object node) {
    }
}
