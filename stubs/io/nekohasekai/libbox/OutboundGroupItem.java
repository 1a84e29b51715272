// Stand-in for the proxy core's (libbox) outbound group member; only its tag, which the project's
// code reads, is here.
package io.nekohasekai.libbox;

public final class OutboundGroupItem {
    private final String tag;

    OutboundGroupItem(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
