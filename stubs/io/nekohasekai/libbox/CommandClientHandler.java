// Stand-in for the proxy core's (libbox) command-client callback interface; only the callbacks its
// command client makes are here.
package io.nekohasekai.libbox;

public interface CommandClientHandler {
    void connected();

    void disconnected(String message);

    void writeStatus(StatusMessage message);

    void writeGroups(OutboundGroupIterator groups);
}
