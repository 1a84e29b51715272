// Stand-in for Compose's LazyListState under the obfuscated name the compiled app uses; only the called
// members are here: e (the scroll position), n (the item animations cleared when the position moves)
// and k (the remeasurement, when attached).
package m0;

public class r_2 {
    public final o_2 e = new o_2();
    public final p_2 n = new p_2();
    public q_2 k;
}
