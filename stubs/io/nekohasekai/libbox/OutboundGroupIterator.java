// Stand-in for the proxy core's (libbox) iterator over the groups a command client receives; only
// hasNext and next are here.
package io.nekohasekai.libbox;

import java.util.Iterator;
import java.util.List;

public final class OutboundGroupIterator {
    private final Iterator<OutboundGroup> groups;

    OutboundGroupIterator(List<OutboundGroup> groups) {
        this.groups = groups.iterator();
    }

    public boolean hasNext() {
        return groups.hasNext();
    }

    public OutboundGroup next() {
        return groups.next();
    }
}
