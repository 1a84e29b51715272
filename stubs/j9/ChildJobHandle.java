// Stand-in for kotlinx.coroutines' ChildHandle: the handle by which a parent job knows a child; the
// child reports its failure through it.
package j9;

public interface ChildJobHandle extends DisposeHandle {
    /** Tells the parent that the child failed with cause; true when the parent handles it. */
    boolean childCancelled(Throwable cause);
}
