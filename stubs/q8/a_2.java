// Stand-in for Kotlin's coroutine intrinsics under the obfuscated name the compiled app uses: the one
// called member is the real COROUTINE_SUSPENDED marker.
package q8;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private a_2() {}
}
