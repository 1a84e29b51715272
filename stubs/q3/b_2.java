// Stand-in for a compiled-in Compose holder under this obfuscated name; only n (the size state) and l
// (the value handed out once the size is known) are here.
package q3;

public class b_2 {
    public i1.n1_2<c2.e_2> n;
    public d2.q_2 l;
}
