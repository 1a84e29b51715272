/*
 * Opens profiles.db at schema version 1, creating both tables on first open, and runs every
 * database task inside one transaction on the writable connection. The two DAOs are made on first
 * use.
 */
package io.nekohasekai.sfa.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import b6.a_2

/** The profile database (profiles.db) over Android's SQLite; its schema ships here. */
class ProfileDatabase_Impl(context: Context) {
    private val helper = object : SQLiteOpenHelper(context, "profiles.db", null, 1) {
        // Statements run in SCHEMA order, only when the file is first created.
        override fun onCreate(db: SQLiteDatabase) = SCHEMA.forEach(db::execSQL)

        // Empty, so a higher version number would open the old tables unchanged.
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    val profileDao by lazy { ProfileDatabaseTask(this, 0).invoke() as Profile_Dao_Impl }
    val remoteServerDao by lazy { ProfileDatabaseTask(this, 1).invoke() as RemoteServer_Dao_Impl }

    /** Runs the task in one transaction on a connection and returns what it returns. */
    fun perform(task: (a_2) -> Any?): Any? {
        val db = helper.writableDatabase
        db.beginTransaction()
        try {
            // The transaction is marked successful only when the task returns. If it throws,
            // endTransaction in finally rolls everything back and the exception propagates.
            return task(a_2(db)).also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
        }
    }

    fun close() = helper.close()

    companion object {
        val SCHEMA = listOf(
            "CREATE TABLE IF NOT EXISTS profiles (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, name TEXT NOT NULL, " +
                "userOrder INTEGER NOT NULL, type TEXT NOT NULL, path TEXT NOT NULL, remoteURL TEXT, " +
                "lastUpdated INTEGER NOT NULL, autoUpdate INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS remote_servers (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, name TEXT NOT NULL, " +
                "address TEXT NOT NULL)",
        )

        @JvmStatic
        fun createProfileDao(db: ProfileDatabase_Impl) = Profile_Dao_Impl(db)

        @JvmStatic
        fun createRemoteServerDao(db: ProfileDatabase_Impl) = RemoteServer_Dao_Impl(db)
    }
}
