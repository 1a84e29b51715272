// Stand-in for Compose's lazy item animator, under a name chosen for the stand-in: d releases the
// running animations (none in the stand-in), b is the key-to-index map, c the first visible index.
package m0;

public class p_2 {
    public Object b;
    public int c = -1;

    public void d() {
    }
}
