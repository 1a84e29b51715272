/*
 * Chooses which RootServer factory runs when invoked: index 0 calls createPrimaryValue, 1 calls
 * createSecondaryValue, and any other index calls createDefaultValue, each with the stored server.
 */
package io.nekohasekai.sfa.bg;

import functions.Producer;

/**
 * Supplies one of RootServer's values, chosen by index.
 */
public final class RootServerProvider implements Producer {
    public final int index;
    public final RootServer server;

    public RootServerProvider(RootServer rootServer, int index) {
        this.index = index;
        this.server = rootServer;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return RootServer.createPrimaryValue(server);
            case 1:
                return RootServer.createSecondaryValue(server);
            // Any other index, such as 2 or -1, ends up here.
            default:
                return RootServer.createDefaultValue(server);
        }
    }
}
