// Stand-in for Compose's fling calculator (no reachable registry serves it): it stores the friction
// and deceleration it is given; only the set members are here.
package helpers;

public final class FlingParams {
    public final int kind;
    public float friction;
    public float deceleration;

    public FlingParams(int kind) {
        this.kind = kind;
    }
}
