// Stand-in for a compiled-in Compose inspection result under this obfuscated name: the nodes (a) it holds.
package v1;

import java.util.List;

public final class a_2 {
    public final List<?> a;

    public a_2(List<?> a) {
        this.a = a;
    }
}
