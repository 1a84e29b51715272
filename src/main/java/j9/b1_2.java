package j9;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class b1_2 extends g1_2 {
    public final boolean n;

    @Override
    public final boolean F() {
        return n;
    }

    @Override
    public final boolean G() {
        return true;
    }

    public b1_2(z0_2 parent) {
        super(true);
        N(parent);
        // true when some job up the parent chain answers F() with true
        boolean found = false;
        AtomicReferenceFieldUpdater updater = g1_2.m_2;
        j_2 handle = (j_2) updater.get(this);
        c1_2 node = handle instanceof k_2 ? (k_2) handle : null;
        if (node != null) {
            g1_2 job = node.j();
            while (true) {
                if (job.F()) {
                    found = true;
                    break;
                }
                j_2 nextHandle = (j_2) updater.get(job);
                c1_2 nextNode = nextHandle instanceof k_2 ? (k_2) nextHandle : null;
                if (nextNode == null) {
                    break;
                }
                job = nextNode.j();
            }
        }
        n = found;
    }
}
