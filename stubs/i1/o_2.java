// Stand-in for the obfuscated name of the Composer companion: only its empty-slot marker is called.
package i1;

public final class o_2 {
    public static final h_2 a = app.runtime.Composers.EMPTY;

    private o_2() {}
}
