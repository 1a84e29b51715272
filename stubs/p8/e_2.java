// Stand-in for the key of Kotlin's ContinuationInterceptor under the obfuscated name the compiled app
// uses. It is a sub-key of the real ContinuationInterceptor.Key, so a context's dispatcher (a Kotlin
// interceptor) is found through l.
package p8;

import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.ContinuationInterceptor;

public final class e_2 extends AbstractCoroutineContextKey<ContinuationInterceptor, ContinuationInterceptor> {
    public static final e_2 l = new e_2();

    private e_2() {
        super(ContinuationInterceptor.Key, element -> element instanceof ContinuationInterceptor ? (ContinuationInterceptor) element : null);
    }
}
