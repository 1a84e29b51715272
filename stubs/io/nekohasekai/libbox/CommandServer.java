// Stand-in for the proxy core's (libbox) command server: while started, command clients of this
// process reach the service set on it. Only the members the project's code calls are here.
package io.nekohasekai.libbox;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CommandServer {
    static volatile CommandServer running;

    final List<CommandClient> clients = new CopyOnWriteArrayList<>();
    volatile BoxService service;

    CommandServer() {}

    public void start() {
        running = this;
    }

    public void setService(BoxService service) {
        this.service = service;
        for (CommandClient client : clients) {
            client.sendState();
        }
    }

    public void close() {
        if (running == this) {
            running = null;
        }
        for (CommandClient client : clients) {
            client.disconnect();
        }
    }

    static BoxService runningService() throws Exception {
        CommandServer server = running;
        BoxService service = server == null ? null : server.service;
        if (service == null || !service.isStarted()) {
            throw new Exception("service not running");
        }
        return service;
    }
}
