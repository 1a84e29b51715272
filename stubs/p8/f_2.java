// Stand-in for Kotlin's CoroutineContext.Element under the obfuscated name the compiled app uses. It
// extends the real Element (and p8.h_2), so an element serves Kotlin and Java callers; the defaults
// hand on to Kotlin's own element rules. Only called members are here.
package p8;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface f_2 extends h_2, CoroutineContext.Element {
    @Override
    default <E extends Element> E get(Key<E> key) {
        return Element.DefaultImpls.get(this, key);
    }

    @Override
    default <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    default CoroutineContext minusKey(Key<?> key) {
        return Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    default CoroutineContext plus(CoroutineContext other) {
        return h_2.of(CoroutineContext.DefaultImpls.plus(this, other));
    }
}
