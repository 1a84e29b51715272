// Stand-in for the obfuscated name of Kotlin's Result.Failure as compiled into the app: the value
// that stands for a failed result. Kotlin's class is final, so o6.v.c0 turns this one into Kotlin's
// failure before handing on. Only the called members are here.
package l8;

import java.io.Serializable;

public final class h_2 implements Serializable {
    public final Throwable l;

    public h_2(Throwable exception) {
        this.l = exception;
    }
}
