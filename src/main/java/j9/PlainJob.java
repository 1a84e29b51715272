package j9;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class PlainJob extends JobCore {
    public final boolean handlesExceptions;

    @Override
    public final boolean F() {
        return handlesExceptions;
    }

    @Override
    public final boolean G() {
        return true;
    }

    public PlainJob(JobElement parent) {
        super(true);
        N(parent);
        // true when some job up the parent chain answers F() with true
        boolean found = false;
        AtomicReferenceFieldUpdater updater = JobCore.PARENT_HANDLE;
        ChildJobHandle handle = (ChildJobHandle) updater.get(this);
        CompletionHandlerNode node = handle instanceof ChildHandleNode ? (ChildHandleNode) handle : null;
        if (node != null) {
            JobCore job = node.j();
            while (true) {
                if (job.F()) {
                    found = true;
                    break;
                }
                ChildJobHandle nextHandle = (ChildJobHandle) updater.get(job);
                CompletionHandlerNode nextNode = nextHandle instanceof ChildHandleNode ? (ChildHandleNode) nextHandle : null;
                if (nextNode == null) {
                    break;
                }
                job = nextNode.j();
            }
        }
        handlesExceptions = found;
    }
}
