/*
 * A job that reports true from onCancelComplete and decides once, when it is built, whether any
 * ancestor handles exceptions. After initParentJob links it, the constructor walks up through
 * ChildHandleNode parent handles and asks each job handlesException(). The walk stops at the first
 * true or at a handle that is not a ChildHandleNode. For example, with a parent A answering false
 * and A's parent B answering true, it checks A and then B and stores true.
 */
package j9;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class PlainJob extends JobCore {
    public final boolean handlesExceptions;

    @Override
    public final boolean handlesException() {
        return handlesExceptions;
    }

    @Override
    public final boolean onCancelComplete() {
        return true;
    }

    public PlainJob(JobElement parent) {
        super(true);
        initParentJob(parent);
        // true when some job up the parent chain answers handlesException() with true
        boolean found = false;
        AtomicReferenceFieldUpdater updater = JobCore.PARENT_HANDLE;
        ChildJobHandle handle = (ChildJobHandle) updater.get(this);
        CompletionHandlerNode node = handle instanceof ChildHandleNode ? (ChildHandleNode) handle : null;
        // Without a parent handle node, as for a root job, handlesExceptions stays false.
        if (node != null) {
            JobCore job = node.getJob();
            while (true) {
                if (job.handlesException()) {
                    found = true;
                    break;
                }
                ChildJobHandle nextHandle = (ChildJobHandle) updater.get(job);
                CompletionHandlerNode nextNode = nextHandle instanceof ChildHandleNode ? (ChildHandleNode) nextHandle : null;
                if (nextNode == null) {
                    break;
                }
                job = nextNode.getJob();
            }
        }
        handlesExceptions = found;
    }
}
