package j9;

/**
 * Completion node for child r of p: hands p's completion over to the next child
 * (g1_2.e0); when no child is left, completes p with s.
 */
public final class e1_2 extends c1_2 {
    public final g1_2 p;
    public final f1_2 q;
    public final k_2 r;
    public final Object s;

    @Override
    public final void l(Throwable cause) {
        k_2 nextChild = g1_2.U(r);
        if (nextChild == null || !p.e0(q, nextChild, s)) {
            q.l.e(new o9.i_2(2), 2);
            k_2 nextChild2 = g1_2.U(r);
            if (nextChild2 == null || !p.e0(q, nextChild2, s)) {
                p.m(p.C(q, s));
            }
        }
    }

    @Override
    public final boolean k() {
        return false;
    }

    public e1_2(g1_2 p, f1_2 q, k_2 r, Object s) {
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
    }
}
