// Stand-in for Compose animation functions under the obfuscated name the compiled app uses; only the
// called members are here: k (a spring spec: damping, stiffness, threshold), e (animateTo, which in
// the stand-in reaches the target at once) and i (the motion duration scale of a context: 1, since no
// context of the stand-in holds one).
package d0;

import kotlin.jvm.functions.Function1;

public final class e_2 {
    private e_2() {}

    public static float[] k(float dampingRatio, float stiffness, float visibilityThreshold, int defaults) {
        return new float[] {dampingRatio, stiffness, visibilityThreshold};
    }

    public static Object e(m animatable, float target, Object spec, Function1 block, kotlin.coroutines.Continuation<?> continuation) {
        animatable.value = target;
        return kotlin.Unit.INSTANCE;
    }

    public static float i(p8.h_2 context) {
        return 1f;
    }
}
