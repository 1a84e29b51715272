// Stand-in for Compose's FloatSpringSpec (no reachable registry serves it): a damped spring from
// initial to target; only the members the vector animation stand-in calls are here.
package animation;

public final class SpringCurve implements AnimationCurve {
    public final float dampingRatio, stiffness, visibilityThreshold;

    public SpringCurve(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    // Displacement from the target and velocity after t seconds: {x, v}.
    private double[] state(double t, double x0, double v0) {
        double w = Math.sqrt(stiffness), z = dampingRatio;
        if (z > 1) {
            double s = w * Math.sqrt(z * z - 1), r1 = -z * w + s, r2 = -z * w - s;
            double c2 = (r1 * x0 - v0) / (r1 - r2), c1 = x0 - c2;
            double e1 = Math.exp(r1 * t), e2 = Math.exp(r2 * t);
            return new double[] {c1 * e1 + c2 * e2, c1 * r1 * e1 + c2 * r2 * e2};
        }
        if (z == 1) {
            double c2 = v0 + w * x0, e = Math.exp(-w * t);
            return new double[] {(x0 + c2 * t) * e, (c2 - w * (x0 + c2 * t)) * e};
        }
        double a = z * w, wd = w * Math.sqrt(1 - z * z), b = (v0 + a * x0) / wd;
        double e = Math.exp(-a * t), cos = Math.cos(wd * t), sin = Math.sin(wd * t);
        return new double[] {e * (x0 * cos + b * sin), e * ((b * wd - a * x0) * cos - (a * b + x0 * wd) * sin)};
    }

    @Override
    public float valueAt(long playTimeNanos, float initial, float target, float initialVelocity) {
        return (float) (target + state(playTimeNanos / 1e9, initial - target, initialVelocity)[0]);
    }

    @Override
    public float velocityAt(long playTimeNanos, float initial, float target, float initialVelocity) {
        return (float) state(playTimeNanos / 1e9, initial - target, initialVelocity)[1];
    }

    // The first whole millisecond at which both displacement and velocity are under the threshold.
    @Override
    public long durationNanos(float initial, float target, float initialVelocity) {
        long ms = 0;
        for (double[] s = state(0, initial - target, initialVelocity);
                Math.abs(s[0]) >= visibilityThreshold || Math.abs(s[1]) >= visibilityThreshold;
                s = state(++ms / 1e3, initial - target, initialVelocity)) {
        }
        return ms * 1_000_000L;
    }

    @Override
    public float endVelocity(float initial, float target, float initialVelocity) {
        return 0f;
    }
}
