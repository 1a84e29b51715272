/*
 * One-argument callback that inserts (kind 0), updates (kind 1) or deletes (any other kind) the
 * stored remote server through RemoteServer_Dao_Impl, passing the argument as the connection.
 */
package io.nekohasekai.sfa.database;

import kotlin.jvm.functions.Function1;

public final class RemoteServerTask implements Function1 {
    public final int kind;
    public final RemoteServer_Dao_Impl dao;
    public final RemoteServer server;

    public RemoteServerTask(RemoteServer_Dao_Impl dao, RemoteServer server, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.server = server;
    }

    @Override
    public final Object invoke(Object conn) {
        // Every kind other than 0 and 1, negatives included, takes the delete branch, and a
        // non-b6.a_2 argument throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                return RemoteServer_Dao_Impl.insertServer(this.dao, this.server, (b6.a_2) conn);
            case 1:
                return RemoteServer_Dao_Impl.updateServer(this.dao, this.server, (b6.a_2) conn);
            default:
                return RemoteServer_Dao_Impl.deleteServer(this.dao, this.server, (b6.a_2) conn);
        }
    }
}
