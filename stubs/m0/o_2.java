// Stand-in for Compose's LazyListScrollPosition, under a name chosen for the stand-in: b (first item
// index) and c (offset) are int states, b(index, offset) moves it, d is the last known first item key.
package m0;

public class o_2 {
    public final i1.k1_2 b = new i1.k1_2(0);
    public final i1.k1_2 c = new i1.k1_2(0);
    public Object d;

    public void b(int index, int offset) {
        b.set(index);
        c.set(offset);
    }
}
