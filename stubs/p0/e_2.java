// Stand-in for a compiled-in Compose toggle node under this obfuscated name; only X (the value) and Y
// (its change callback) are here.
package p0;

import kotlin.jvm.functions.Function1;

public class e_2 {
    public boolean X;
    public Function1<Object, Object> Y;
}
