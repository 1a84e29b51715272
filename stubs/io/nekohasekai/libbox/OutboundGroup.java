// Stand-in for the proxy core's (libbox) outbound group as a command client receives it; only the
// members the project's code reads (tag, selected, items) are here.
package io.nekohasekai.libbox;

import java.util.List;

public final class OutboundGroup {
    private final String tag;
    private volatile String selected;
    private final List<OutboundGroupItem> items;

    OutboundGroup(String tag, String selected, List<OutboundGroupItem> items) {
        this.tag = tag;
        this.selected = selected;
        this.items = items;
    }

    public String getTag() {
        return tag;
    }

    public String getSelected() {
        return selected;
    }

    public OutboundGroupItemIterator getItems() {
        return new OutboundGroupItemIterator(items);
    }

    void select(String outboundTag) throws Exception {
        for (OutboundGroupItem item : items) {
            if (item.getTag().equals(outboundTag)) {
                selected = outboundTag;
                return;
            }
        }
        throw new Exception("outbound not found in " + tag + ": " + outboundTag);
    }
}
