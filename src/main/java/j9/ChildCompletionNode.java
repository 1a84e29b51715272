package j9;

/**
 * Completion node for child r of p: hands p's completion over to the next child
 * (JobCore.e0); when no child is left, completes p with s.
 */
public final class ChildCompletionNode extends CompletionHandlerNode {
    public final JobCore p;
    public final FinishingState q;
    public final ChildHandleNode r;
    public final Object s;

    @Override
    public final void l(Throwable cause) {
        ChildHandleNode nextChild = JobCore.U(r);
        if (nextChild == null || !p.e0(q, nextChild, s)) {
            q.l.e(new o9.i_2(2), 2);
            ChildHandleNode nextChild2 = JobCore.U(r);
            if (nextChild2 == null || !p.e0(q, nextChild2, s)) {
                p.m(p.C(q, s));
            }
        }
    }

    @Override
    public final boolean k() {
        return false;
    }

    public ChildCompletionNode(JobCore p, FinishingState q, ChildHandleNode r, Object s) {
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
    }
}
