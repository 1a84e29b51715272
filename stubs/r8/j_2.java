// Stand-in for the obfuscated name of Kotlin's SuspendLambda (the base of a suspend lambda) as
// compiled into the app. Its subclasses implement the raw function interfaces (Function2), which Java
// will not mix with SuspendLambda's Function<Object>, so this is Kotlin's ContinuationImpl marked
// as a suspend function, as SuspendLambda is: kotlinx.coroutines' launch, async, runBlocking and a
// dispatched withContext run a subclass, building it through create(Object, Continuation), handed
// on here to the subclass's create(Object, p8.d_2) with a kotlinx scope or continuation that is
// not yet the app's type wrapped in one. Calls that start a lambda undispatched go through the
// subclass's own invoke, which takes the app's types only. Only the called members are here.
package r8;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class j_2 extends ContinuationImpl implements p8.d_2, SuspendFunction {
    /** The arity is the one the subclass's function interface already tells. */
    public j_2(int arity, p8.d_2 completion) {
        super(completion);
    }

    @Override
    public p8.h_2 getContext() {
        return p8.h_2.of(super.getContext());
    }

    public abstract p8.d_2 create(Object receiver, p8.d_2 completion);

    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> completion) {
        Object scope = receiver instanceof CoroutineScope && !(receiver instanceof j9.CoroutineScopeBridge)
                ? new Scope((CoroutineScope) receiver) : receiver;
        return (Continuation) create(scope, completion instanceof p8.d_2 ? (p8.d_2) completion : p8.d_2.of(completion));
    }

    /** A kotlinx scope seen as the app's scope type. */
    private static final class Scope implements j9.CoroutineScopeBridge {
        private final CoroutineScope scope;

        Scope(CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }
    }
}
