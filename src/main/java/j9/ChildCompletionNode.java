package j9;

/**
 * Completion node for a child of the parent job: hands the parent's completion over to the next child
 * (JobCore.e0); when no child is left, completes the parent with proposedUpdate.
 */
public final class ChildCompletionNode extends CompletionHandlerNode {
    public final JobCore parent;
    public final FinishingState state;
    public final ChildHandleNode child;
    public final Object proposedUpdate;

    @Override
    public final void l(Throwable cause) {
        ChildHandleNode nextChild = JobCore.U(child);
        if (nextChild == null || !parent.e0(state, nextChild, proposedUpdate)) {
            state.l.e(new o9.i_2(2), 2);
            ChildHandleNode nextChild2 = JobCore.U(child);
            if (nextChild2 == null || !parent.e0(state, nextChild2, proposedUpdate)) {
                parent.m(parent.C(state, proposedUpdate));
            }
        }
    }

    @Override
    public final boolean k() {
        return false;
    }

    public ChildCompletionNode(JobCore parent, FinishingState state, ChildHandleNode child, Object proposedUpdate) {
        this.parent = parent;
        this.state = state;
        this.child = child;
        this.proposedUpdate = proposedUpdate;
    }
}
