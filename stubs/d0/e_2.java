// Stand-in for Compose animation functions under the obfuscated name the compiled app uses; only the
// called members are here: k (a spring spec: damping, stiffness, threshold) and e (animateTo, which in
// the stand-in reaches the target at once).
package d0;

public final class e_2 {
    private e_2() {}

    public static float[] k(float dampingRatio, float stiffness, float visibilityThreshold, int defaults) {
        return new float[] {dampingRatio, stiffness, visibilityThreshold};
    }

    public static Object e(m animatable, float target, Object spec, z8.l_2 block, kotlin.coroutines.Continuation<?> continuation) {
        animatable.value = target;
        return kotlin.Unit.INSTANCE;
    }
}
