// Stand-in for Kotlin's CoroutineContext under the obfuscated name the compiled app uses. It extends
// kotlin.coroutines.CoroutineContext, so one context serves Kotlin and Java callers; only the called
// members are added: v (get, typed as an element of this package) and P (plus).
package p8;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public interface h_2 extends CoroutineContext {
    @SuppressWarnings("unchecked")
    default f_2 v(CoroutineContext.Key<?> key) {
        return (f_2) get((CoroutineContext.Key) key);
    }

    default h_2 P(CoroutineContext other) {
        return of(plus(other));
    }

    /** The same context seen as an h_2: Kotlin's plus builds combined contexts of its own. */
    static h_2 of(CoroutineContext context) {
        if (context instanceof h_2) return (h_2) context;
        if (context == EmptyCoroutineContext.INSTANCE) return i_2.l;
        return new View(context);
    }

    final class View implements h_2 {
        private final CoroutineContext context;

        View(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            return context.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext other) {
            return of(context.plus(other));
        }

        @Override
        public CoroutineContext minusKey(Key<?> key) {
            return of(context.minusKey(key));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof View ? context.equals(((View) o).context) : context.equals(o);
        }

        @Override
        public int hashCode() {
            return context.hashCode();
        }

        @Override
        public String toString() {
            return context.toString();
        }
    }
}
