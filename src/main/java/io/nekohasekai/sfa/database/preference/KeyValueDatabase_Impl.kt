/*
 * Stores settings as text key/value rows in a single SQLite table that is created the first time
 * the database is opened. KeyValueDatabase_Impl owns the open helper and lazily builds one
 * KeyValueEntity_Dao_Impl. The DAO sends every query through perform, which wraps the writable
 * database in an a_2 and hands it to the block. put uses INSERT OR REPLACE on the primary key, so
 * each key holds at most one value.
 */
package io.nekohasekai.sfa.database.preference

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import b6.a_2

/** The app's key-value database (settings.db) over Android's SQLite. */
class KeyValueDatabase_Impl(context: Context) {
    private val helper = object : SQLiteOpenHelper(context, "settings.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) = db.execSQL(SCHEMA)

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    /**
     * Built on first access and reused after that, so every caller shares one DAO.
     */
    val keyValueDao: KeyValueEntity_Dao_Impl by lazy { createLazyValue(this) }

    fun <R> perform(block: (a_2) -> R): R = block(a_2(helper.writableDatabase))

    fun close() = helper.close()

    companion object {
        const val SCHEMA = "CREATE TABLE IF NOT EXISTS key_value (key TEXT NOT NULL PRIMARY KEY, value TEXT NOT NULL)"

        /** Builds the key-value DAO the database hands out lazily. */
        @JvmStatic
        fun createLazyValue(db: KeyValueDatabase_Impl) = KeyValueEntity_Dao_Impl(db)
    }
}

class KeyValueEntity_Dao_Impl(private val db: KeyValueDatabase_Impl) {
    /**
     * Gives null when no row has the key. use closes the cursor on both paths.
     */
    fun get(key: String): String? = db.perform { conn ->
        conn.query("SELECT value FROM key_value WHERE key = ?", key).use { if (it.moveToFirst()) it.getString(0) else null }
    }

    fun put(key: String, value: String) {
        db.perform { it.insert("INSERT OR REPLACE INTO key_value (key, value) VALUES (?, ?)", key, value) }
    }
}
