// Stand-in for AndroidX lifecycle's ViewModelStoreOwner under the obfuscated name the compiled app uses;
// only a, its store of view models by key, is here.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class w0_2 {
    public final Map<String, Object> a = new HashMap<>();
}
