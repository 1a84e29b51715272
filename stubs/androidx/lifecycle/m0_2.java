// Stand-in for AndroidX lifecycle's SavedStateHandleSupport under the obfuscated name the compiled app
// uses; only h is here: the owner's saved-state view model (its handles by key), made on first use.
package androidx.lifecycle;

import java.util.HashMap;

public final class m0_2 {
    private m0_2() {}

    public static Object h(w0_2 owner) {
        return owner.a.computeIfAbsent("androidx.lifecycle.internal.SavedStateHandlesVM", key -> new HashMap<String, Object>());
    }
}
