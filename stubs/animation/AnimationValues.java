// Stand-in for Compose's AnimationVector (no reachable registry serves it): a fixed list of
// floats; only the called members are here.
package animation;

public final class AnimationValues {
    private final float[] values;

    public AnimationValues(float... values) {
        this.values = values;
    }

    public int size() {
        return values.length;
    }

    public float valueAt(int index) {
        return values[index];
    }
}
