// Stand-in for Compose's VectorizedAnimationSpec (no reachable registry serves it); only the
// members the app implements are here.
package animation;

public interface VectorAnimation {
    boolean isInfinite();

    AnimationValues transform(AnimationValues initial, AnimationValues target, AnimationValues initialVelocity);

    AnimationValues transformOffset(long playTimeNanos, AnimationValues initial, AnimationValues target,
            AnimationValues initialVelocity);

    AnimationValues interpolate(long playTimeNanos, AnimationValues initial, AnimationValues target,
            AnimationValues initialVelocity);

    long measure(AnimationValues initial, AnimationValues target, AnimationValues initialVelocity);
}
