// Stand-in for an obfuscated bound reference to a no-argument method (compiled `owner::name`): calls the
// receiver's public method of that name. Only the called members are here.
package androidx.room;

import kotlin.jvm.functions.Function0;

public final class j0_2 extends kotlin.jvm.internal.FunctionReferenceImpl implements f9.e_2, Function0 {
    public j0_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        return j_2.call(this);
    }
}
