// Stand-in for AndroidX lifecycle's LifecycleCoroutineScopeImpl under the obfuscated name the compiled
// app uses: an observer of its lifecycle l (app.core.StatusSuspendLambda case 1 registers it).
package androidx.lifecycle;

public class p_2 {
    public final w_2 l;

    public p_2(w_2 lifecycle) {
        this.l = lifecycle;
    }
}
