package j9;

public final class d1 extends g_2 {
    public final g1_2 t;

    @Override
    public final Throwable q(g1_2 parent) {
        Object state = g1_2.l.get(this.t);
        if (state instanceof f1_2) {
            Throwable cause = ((f1_2) state).c();
            if (cause != null) return cause;
        }
        if (state instanceof o_2) return ((o_2) state).a;
        return parent.x();
    }

    public d1(p8.d_2 delegate, g1_2 t) {
        super(1, delegate);
        this.t = t;
    }

    @Override
    public final String y() {
        return "AwaitContinuation";
    }
}
