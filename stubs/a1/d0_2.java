// Stand-in for compiled-in Compose lambdas under this obfuscated name: the empty frame and animation
// callbacks the app passes (kinds 28 and 6); each returns Unit.
package a1;

import kotlin.jvm.functions.Function1;

public final class d0_2 implements Function1<Object, Object> {
    public final int kind;

    public d0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
