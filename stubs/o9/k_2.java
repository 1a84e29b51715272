// Stand-in for kotlinx.coroutines' job node list (NodeList over LockFreeLinkedListHead): the list of
// a job's completion nodes, used by j9.JobCore as the state of an incomplete job. A ListClosed node
// (o9.i_2) closes it for its permission bits.
package o9;

import java.util.ArrayList;

public final class k_2 implements app.coroutines.w0_2 {
    public final boolean active;
    private final ArrayList<Object> nodes = new ArrayList<>();
    private final java.util.Set<Object> removed = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    private int closed;

    public k_2(boolean active) {
        this.active = active;
    }

    /** addLast: adds node unless the list is closed for one of permissions. */
    public synchronized boolean e(Object node, int permissions) {
        if ((closed & permissions) != 0) return false;
        if (node instanceof i_2) {
            closed |= ((i_2) node).a;
        } else {
            nodes.add(node);
        }
        return true;
    }

    /** Takes node out; a removed node still marks its place, so the nodes after it can be found. */
    public synchronized void remove(Object node) {
        removed.add(node);
    }

    /** The nodes in the list, those after after only when it is given. */
    public synchronized Object[] snapshot(Object after) {
        int from = after == null ? 0 : nodes.indexOf(after) + 1;
        ArrayList<Object> live = new ArrayList<>();
        if (after != null && from == 0) return live.toArray();
        for (Object node : nodes.subList(from, nodes.size())) {
            if (!removed.contains(node)) live.add(node);
        }
        return live.toArray();
    }

    @Override
    public String toString() {
        return (active ? "Active" : "New") + nodes;
    }
}
