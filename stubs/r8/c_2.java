// Stand-in for the obfuscated name of Kotlin's ContinuationImpl (the base of a suspend function's
// state machine) as compiled into the app. Subclasses give invokeSuspend; the rest (resumeWith,
// context, interception) is Kotlin's own. Only the called members are here.
package r8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class c_2 extends ContinuationImpl implements p8.d_2 {
    public c_2(p8.d_2 completion) {
        super(completion);
    }

    @Override
    public p8.h_2 getContext() {
        return p8.h_2.of(super.getContext());
    }
}
