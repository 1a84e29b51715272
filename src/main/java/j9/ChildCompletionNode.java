package j9;

/**
 * Completion node for a child of the parent job: hands the parent's completion over to the next child
 * (JobCore.tryWaitForChild); when no child is left, completes the parent with proposedUpdate.
 */
public final class ChildCompletionNode extends CompletionHandlerNode {
    public final JobCore parent;
    public final FinishingState state;
    public final ChildHandleNode child;
    public final Object proposedUpdate;

    @Override
    public final void invoke(Throwable cause) {
        ChildHandleNode nextChild = JobCore.nextChild(child);
        if (nextChild == null || !parent.tryWaitForChild(state, nextChild, proposedUpdate)) {
            state.l.e(new o9.i_2(2), 2);
            ChildHandleNode nextChild2 = JobCore.nextChild(child);
            if (nextChild2 == null || !parent.tryWaitForChild(state, nextChild2, proposedUpdate)) {
                parent.m(parent.finalizeFinishingState(state, proposedUpdate));
            }
        }
    }

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    public ChildCompletionNode(JobCore parent, FinishingState state, ChildHandleNode child, Object proposedUpdate) {
        this.parent = parent;
        this.state = state;
        this.child = child;
        this.proposedUpdate = proposedUpdate;
    }
}
