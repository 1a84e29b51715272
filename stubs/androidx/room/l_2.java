// Stand-in for Room's InvalidationTracker under the obfuscated name the compiled app uses; only a (its
// database) is here.
package androidx.room;

public class l_2 {
    public final o0_2 a;

    public l_2(o0_2 a) {
        this.a = a;
    }
}
