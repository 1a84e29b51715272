// Stand-in for a compiled-in Compose slot location under this obfuscated name: the group (a) and the
// slot within it (b, null for the group's node).
package v1;

public final class i_2 {
    public final int a;
    public final Integer b;

    public i_2(int a, Integer b) {
        this.a = a;
        this.b = b;
    }
}
