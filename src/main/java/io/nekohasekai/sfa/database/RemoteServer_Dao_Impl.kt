/*
 * Holds the insert, update and delete statements for remote_servers as static functions run on a
 * caller-supplied connection.
 */
package io.nekohasekai.sfa.database

import b6.a_2

/** The remote server table's SQL; RemoteServerTask runs these on a connection. */
class RemoteServer_Dao_Impl(private val database: ProfileDatabase_Impl) {
    companion object {
        /**
         * An id of 0 is bound as null, so AUTOINCREMENT assigns it.
         */
        @JvmStatic
        fun insertServer(dao: RemoteServer_Dao_Impl, server: RemoteServer, conn: a_2): Long = conn.insert(
            "INSERT INTO remote_servers (id, name, address) VALUES (?, ?, ?)", server.id.takeIf { it != 0L }, server.name, server.address,
        )

        @JvmStatic
        fun updateServer(dao: RemoteServer_Dao_Impl, server: RemoteServer, conn: a_2): Int =
            conn.update("UPDATE remote_servers SET name = ?, address = ? WHERE id = ?", server.name, server.address, server.id)

        /**
         * Deletes by id only; name and address are ignored.
         */
        @JvmStatic
        fun deleteServer(dao: RemoteServer_Dao_Impl, server: RemoteServer, conn: a_2): Int =
            conn.update("DELETE FROM remote_servers WHERE id = ?", server.id)
    }
}
