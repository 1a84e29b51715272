// Stand-in for an obfuscated Compose holder of a one-argument function; only its constructor is called.
package m0;

import kotlin.jvm.functions.Function1;

public final class f_2 {
    public final Function1 a;

    public f_2(Function1 a) {
        this.a = a;
    }
}
