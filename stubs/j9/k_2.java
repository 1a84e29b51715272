// Stand-in for kotlinx.coroutines' ChildHandleNode: the node on a parent job (j()) that cancels the
// child when the parent is cancelled, and through which the child reports its failure.
package j9;

public final class k_2 extends c1_2 implements j_2 {
    public final g1_2 child;

    public k_2(g1_2 child) {
        this.child = child;
    }

    @Override
    public boolean k() {
        return true;
    }

    @Override
    public void l(Throwable cause) {
        child.parentCancelled(job);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return job.childCancelled(cause);
    }
}
