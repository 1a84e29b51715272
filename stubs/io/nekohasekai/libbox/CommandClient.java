// Stand-in for the proxy core's (libbox) command client: connected to the running command server,
// it hands the service's status and groups to its handler, again after each selection. Only the
// members the project's code calls are here.
package io.nekohasekai.libbox;

public final class CommandClient {
    private final CommandClientHandler handler;
    private volatile CommandServer server;

    CommandClient(CommandClientHandler handler) {
        this.handler = handler;
    }

    public void connect() throws Exception {
        CommandServer target = CommandServer.running;
        if (target == null) {
            throw new Exception("command server not running");
        }
        server = target;
        target.clients.add(this);
        handler.connected();
        sendState();
    }

    public void disconnect() {
        CommandServer target = server;
        server = null;
        if (target != null && target.clients.remove(this)) {
            handler.disconnected("closed");
        }
    }

    void sendState() {
        CommandServer target = server;
        BoxService service = target == null ? null : target.service;
        if (service != null) {
            handler.writeStatus(new StatusMessage());
            handler.writeGroups(new OutboundGroupIterator(service.groups));
        }
    }
}
