// Stand-in for a compiled-in Compose inspection owner under this obfuscated name; only the called members
// are here: its composition (l), whose slot table is c and whose E() gives the nodes that enclose it.
package v1;

import java.util.List;

public class d_2 {
    public final Composition l;

    public d_2(Composition l) {
        this.l = l;
    }

    public static final class Composition {
        public final i1.l2_2 c;
        private final List<Object> enclosing;

        public Composition(i1.l2_2 c, List<Object> enclosing) {
            this.c = c;
            this.enclosing = enclosing;
        }

        public List<Object> E() {
            return enclosing;
        }
    }
}
