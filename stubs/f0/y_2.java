// Stand-in for a compiled-in Compose holder of an interaction flow (a), under a name chosen for the
// stand-in: f0.z_2 and f1.l3_2 keep one in their field z.
package f0;

public final class y_2 {
    public final kotlinx.coroutines.flow.Flow<?> a;

    public y_2(kotlinx.coroutines.flow.Flow<?> flow) {
        this.a = flow;
    }
}
