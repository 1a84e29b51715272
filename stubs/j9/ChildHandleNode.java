// Stand-in for kotlinx.coroutines' ChildHandleNode: the node on a parent job (getJob()) that cancels the
// child when the parent is cancelled, and through which the child reports its failure.
package j9;

public final class ChildHandleNode extends CompletionHandlerNode implements ChildJobHandle {
    public final JobCore child;

    public ChildHandleNode(JobCore child) {
        this.child = child;
    }

    @Override
    public boolean isOnCancelling() {
        return true;
    }

    @Override
    public void invoke(Throwable cause) {
        child.parentCancelled(job);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return job.childCancelled(cause);
    }
}
