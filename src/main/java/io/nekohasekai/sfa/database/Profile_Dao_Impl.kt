/*
 * Holds the SQL for the profiles table as static functions that take an explicit connection, so
 * callers decide the transaction. values() and read() fix the column order that every statement
 * shares.
 */
package io.nekohasekai.sfa.database

import android.database.Cursor
import b6.a_2
import java.util.Date

/** The profile table's SQL; the database tasks run these on a connection. */
class Profile_Dao_Impl(private val database: ProfileDatabase_Impl) {
    companion object {
        /**
         * read() reads by position, so this order must match its indexes 0 to 7.
         */
        private const val COLUMNS = "id, name, userOrder, type, path, remoteURL, lastUpdated, autoUpdate"

        /**
         * An id of 0 is bound as null, so AUTOINCREMENT picks the id; a nonzero id is inserted as
         * given.
         */
        @JvmStatic
        fun insertProfile(dao: Profile_Dao_Impl, profile: Profile, conn: a_2): Long =
            conn.insert("INSERT INTO profiles ($COLUMNS) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", profile.id.takeIf { it != 0L }, *values(profile))

        /**
         * Bound values follow values() and then the id, matching the order of the SET list.
         */
        @JvmStatic
        fun updateProfile(dao: Profile_Dao_Impl, profile: Profile, conn: a_2): Int = conn.update(
            "UPDATE profiles SET name = ?, userOrder = ?, type = ?, path = ?, remoteURL = ?, lastUpdated = ?, autoUpdate = ? WHERE id = ?",
            *values(profile), profile.id,
        )

        @JvmStatic
        fun deleteProfile(dao: Profile_Dao_Impl, profile: Profile, conn: a_2): Int =
            conn.update("DELETE FROM profiles WHERE id = ?", profile.id)

        /**
         * Sums the per-profile row counts; an empty list gives 0.
         */
        @JvmStatic
        fun updateProfiles(dao: Profile_Dao_Impl, profiles: List<Profile>, conn: a_2): Int =
            profiles.sumOf { updateProfile(dao, it, conn) }

        @JvmStatic
        fun deleteProfiles(dao: Profile_Dao_Impl, profiles: List<Profile>, conn: a_2): Int =
            profiles.sumOf { deleteProfile(dao, it, conn) }

        @JvmStatic
        fun queryById(id: Long, dao: Profile_Dao_Impl, conn: a_2): Profile? =
            conn.query("SELECT $COLUMNS FROM profiles WHERE id = ?", id).use { if (it.moveToFirst()) read(it) else null }

        /**
         * Ties in userOrder fall back to id order.
         */
        fun queryAll(conn: a_2): List<Profile> =
            conn.query("SELECT $COLUMNS FROM profiles ORDER BY userOrder, id").use { generateSequence { if (it.moveToNext()) read(it) else null }.toList() }

        /**
         * MAX is NULL on an empty table, giving 0; orders 0, 1 and 4 give 5.
         */
        fun nextOrder(conn: a_2): Long =
            conn.query("SELECT MAX(userOrder) FROM profiles").use { if (it.moveToFirst() && !it.isNull(0)) it.getLong(0) + 1 else 0L }

        /** The id the next inserted profile gets, which also names its config file. */
        fun nextFileID(conn: a_2): Long =
            conn.query("SELECT seq FROM sqlite_sequence WHERE name = ?", "profiles").use { if (it.moveToFirst()) it.getLong(0) + 1 else 1L }

        /**
         * Seven values in COLUMNS order after id; lastUpdated goes in as epoch milliseconds.
         */
        private fun values(profile: Profile): Array<Any?> = with(profile.typed) {
            arrayOf(profile.name, profile.userOrder, type.name, path, remoteURL, lastUpdated.time, autoUpdate)
        }

        private fun read(cursor: Cursor) = Profile(
            id = cursor.getLong(0),
            name = cursor.getString(1),
            userOrder = cursor.getLong(2),
            typed = TypedProfile().apply {
                // An unknown type name makes valueOf throw IllegalArgumentException.
                type = TypedProfile.Type.valueOf(cursor.getString(3))
                path = cursor.getString(4)
                remoteURL = cursor.getString(5)
                lastUpdated = Date(cursor.getLong(6))
                // Any nonzero stored value reads as true.
                autoUpdate = cursor.getLong(7) != 0L
            },
        )
    }
}
