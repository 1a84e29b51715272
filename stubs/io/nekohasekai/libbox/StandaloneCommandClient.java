// Stand-in for the proxy core's (libbox) one-shot command client; only selectOutbound, which the
// project's code calls, is here: it changes the selection of a group of the running service.
package io.nekohasekai.libbox;

public final class StandaloneCommandClient {
    StandaloneCommandClient() {}

    public void selectOutbound(String groupTag, String outboundTag) throws Exception {
        CommandServer server = CommandServer.running;
        BoxService service = CommandServer.runningService();
        for (OutboundGroup group : service.groups) {
            if (group.getTag().equals(groupTag)) {
                group.select(outboundTag);
                for (CommandClient client : server.clients) {
                    client.sendState();
                }
                return;
            }
        }
        throw new Exception("group not found: " + groupTag);
    }
}
