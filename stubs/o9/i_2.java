// Stand-in for kotlinx.coroutines' ListClosed node: added to a node list, it closes the list for the
// permission bits a.
package o9;

public final class i_2 {
    public final int a;

    public i_2(int forbiddenBits) {
        this.a = forbiddenBits;
    }
}
