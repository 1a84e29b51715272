// Stand-in for Compose's VectorizedFloatAnimationSpec (no reachable registry serves it): it runs
// one curve per vector entry, taken from the holder's get(index); only the called members are here.
package support;

import animation.AnimationCurve;
import animation.AnimationValues;
import app.core.DispatchHolder;

public final class AnimationWrapper {
    public final DispatchHolder curves;

    public AnimationWrapper(DispatchHolder curves) {
        this.curves = curves;
    }

    private interface Step {
        float at(AnimationCurve curve, float initial, float target, float velocity);
    }

    private AnimationValues each(AnimationValues p, AnimationValues v, AnimationValues v1, Step step) {
        float[] out = new float[p.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = step.at(curves.get(i), p.valueAt(i), v.valueAt(i), v1.valueAt(i));
        }
        return new AnimationValues(out);
    }

    public AnimationValues transform(AnimationValues p, AnimationValues v, AnimationValues v1) {
        return each(p, v, v1, AnimationCurve::endVelocity);
    }

    public AnimationValues transformOffset(long offset, AnimationValues p, AnimationValues v, AnimationValues v1) {
        return each(p, v, v1, (c, a, b, s) -> c.valueAt(offset, a, b, s));
    }

    public AnimationValues interpolate(long offset, AnimationValues p, AnimationValues v, AnimationValues v1) {
        return each(p, v, v1, (c, a, b, s) -> c.velocityAt(offset, a, b, s));
    }

    public long measure(AnimationValues p, AnimationValues v, AnimationValues v1) {
        long longest = 0;
        for (int i = 0; i < p.size(); i++) {
            longest = Math.max(longest, curves.get(i).durationNanos(p.valueAt(i), v.valueAt(i), v1.valueAt(i)));
        }
        return longest;
    }
}
