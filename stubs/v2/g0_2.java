// Stand-in for a compiled-in Compose node element under this obfuscated name; only the called members
// are here: its layout direction and the layout (l) whose owner (m_2) gives the density (I()).
package v2;

public class g0_2 {
    public Object layoutDirection;
    public Layout l;

    public static final class Layout {
        public final Owner m_2;

        public Layout(Owner m_2) {
            this.m_2 = m_2;
        }
    }

    public static final class Owner {
        private final Object density;

        public Owner(Object density) {
            this.density = density;
        }

        public Object I() {
            return density;
        }
    }
}
