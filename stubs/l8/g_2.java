// Stand-in for the obfuscated name of Kotlin's Pair as compiled into the app, read through its
// fields l (first) and m_2 (second); kotlin.Pair is final, so this holds the two values itself.
// Only the called members are here.
package l8;

public final class g_2 {
    public final Object l;
    public final Object m_2;

    public g_2(Object first, Object second) {
        this.l = first;
        this.m_2 = second;
    }
}
