// Stand-in for Compose's FloatAnimationSpec (no reachable registry serves it): one animated float;
// only the members the vector animation stand-in calls are here.
package animation;

public interface AnimationCurve {
    float valueAt(long playTimeNanos, float initial, float target, float initialVelocity);

    float velocityAt(long playTimeNanos, float initial, float target, float initialVelocity);

    long durationNanos(float initial, float target, float initialVelocity);

    float endVelocity(float initial, float target, float initialVelocity);
}
