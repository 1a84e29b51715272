// Stand-in for AndroidX lifecycle's LifecycleRegistry under the obfuscated name the compiled app uses;
// only the called members are here: d (the current state) and a (addObserver).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class w_2 {
    public o_2 d = o_2.INITIALIZED;
    public final List<Object> observers = new ArrayList<>();

    public void a(Object observer) {
        observers.add(observer);
    }
}
