// Stand-in for a WorkManager constraint controller under the obfuscated name the compiled app uses; only
// the called member is here: a, its tracker.
package s6;

public class b_2 {
    public final t6.f_2 a;

    public b_2(t6.f_2 a) {
        this.a = a;
    }
}
