package io.nekohasekai.sfa.database

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The app's profiles, read and written through the database tasks off the main thread. */
object ProfileManager {
    @Volatile
    private var database: ProfileDatabase_Impl? = null

    private val db: ProfileDatabase_Impl
        get() = database ?: error("Profiles are opened when the app starts")

    /** Opens the profile database of this app (again, closing one opened before). */
    @Synchronized
    fun open(context: Context) {
        database?.close()
        database = ProfileDatabase_Impl(context)
    }

    private suspend fun <R> run(task: (b6.a_2) -> Any?): R = withContext(Dispatchers.IO) {
        @Suppress("UNCHECKED_CAST")
        db.perform(task) as R
    }

    suspend fun get(id: Long): Profile? = run(ProfileIdTask(id, db.profileDao))

    /** All profiles in the user's order. */
    suspend fun list(): List<Profile> = run { Profile_Dao_Impl.queryAll(it) }

    suspend fun nextOrder(): Long = run { Profile_Dao_Impl.nextOrder(it) }

    suspend fun nextFileID(): Long = run { Profile_Dao_Impl.nextFileID(it) }

    /** Stores a new profile and gives it its id; with [select] it becomes the selected profile. */
    suspend fun create(profile: Profile, select: Boolean = false): Profile = withContext(Dispatchers.IO) {
        profile.id = db.perform(ProfileTask(db.profileDao, profile, 0)) as Long
        if (select) Settings.selectedProfile = profile.id
        profile
    }

    suspend fun update(profile: Profile): Int = run(ProfileTask(db.profileDao, profile, 1))
}
