/*
 * Checks the profile storage layer, from the raw database task objects up to ProfileManager, the
 * remote profile updater and the update job scheduling. The task classes take a numeric kind that
 * picks the DAO operation, and each result is checked as the DAO returns it. Profiles stay sorted
 * by user order, and creating one can also select it. The updater rewrites the config file only
 * when its content is missing or changed, but always saves the new URL and update time. The update
 * job is scheduled only while some remote profile has auto update on.
 */
package io.nekohasekai.sfa.database

import android.app.job.JobScheduler
import android.content.Context
import app.profile.ProfileUpdater
import d0.d_2
import io.nekohasekai.sfa.bg.UpdateProfileWork
import java.io.File
import java.util.Date
import kotlinx.coroutines.runBlocking
import n0.s_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import s3.j_2

@RunWith(RobolectricTestRunner::class)
class ProfileDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds a remote profile with auto update on, an empty path by default and a loopback
     * subscription URL.
     */
    private fun remote(path: String = "", url: String? = "https://127.0.0.1/sub/a.json") =
        TypedProfile().apply { type = TypedProfile.Type.Remote; this.path = path; remoteURL = url; autoUpdate = true }

    @Test
    fun databaseTasksReturnWhatTheDaoCodeReturns() {
        val db = ProfileDatabase_Impl(context)
        // Kind 0 yields the profile DAO and kind 1 the remote server DAO.
        val dao = ProfileDatabaseTask(db, 0).invoke() as Profile_Dao_Impl
        val servers = ProfileDatabaseTask(db, 1).invoke() as RemoteServer_Dao_Impl
        val a = Profile(name = "a")
        val b = Profile(name = "b", typed = remote("/x").apply { lastUpdated = Date(1234) })
        // Kind 0 inserts and returns the new row id, starting at 1 in an empty database.
        a.id = db.perform(ProfileTask(dao, a, 0)) as Long
        b.id = db.perform(ProfileTask(dao, b, 0)) as Long
        assertEquals(listOf(1L, 2L), listOf(a.id, b.id))

        a.name = "renamed"
        // Kind 1 updates and returns the number of changed rows.
        assertEquals(1, db.perform(ProfileTask(dao, a, 1)))
        assertEquals("renamed", (db.perform(ProfileIdTask(a.id, dao)) as Profile).name)
        val typed = (db.perform(ProfileIdTask(b.id, dao)) as Profile).typed
        // All remote fields, including the Date, come back as stored.
        assertEquals(listOf(TypedProfile.Type.Remote, "/x", "https://127.0.0.1/sub/a.json", Date(1234), true),
            listOf(typed.type, typed.path, typed.remoteURL, typed.lastUpdated, typed.autoUpdate))

        // List kind 0 updates both rows and returns 2.
        assertEquals(2, db.perform(ProfileListTask(dao, listOf(a, b), 0)))
        // Kind 2 deletes, after which looking up the id gives null.
        assertEquals(1, db.perform(ProfileTask(dao, a, 2)))
        assertNull(db.perform(ProfileIdTask(a.id, dao)))
        // List kind 1 deletes; only b still exists, so the count is 1.
        assertEquals(1, db.perform(ProfileListTask(dao, listOf(a, b), 1)))

        val server = RemoteServer(name = "s", address = "127.0.0.1:1")
        server.id = db.perform(RemoteServerTask(servers, server, 0)) as Long
        assertEquals(1L, server.id)
        assertEquals(1, db.perform(RemoteServerTask(servers, server, 1)))
        assertEquals(1, db.perform(RemoteServerTask(servers, server, 2)))
        // A second delete of the same server finds no row and returns 0.
        assertEquals(0, db.perform(RemoteServerTask(servers, server, 2)))
        db.close()
    }

    @Test
    fun offsetStepGivesTheStateTheSummedOffsetThenCallsBack() {
        // Packs x into the high 32 bits and y into the low 32 bits as raw float bits.
        fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        val seen = mutableListOf<Long>()
        lateinit var state: s_2
        state = s_2 { Unit.also { seen += state.offset } }
        val scope = object : d_2 { override fun d(): Any = j_2(pack(1f, 2f)) }
        assertSame(Unit, ProfileIdTask(state, pack(3f, 4f)).invoke(scope))
        // The scope offset (1, 2) plus the task offset (3, 4) gives (4, 6), added per component,
        // and the callback runs once.
        assertEquals(listOf(pack(4f, 6f)), seen)
    }

    @Test
    fun profileManagerKeepsUserOrderFileIdsAndSelection() = runBlocking {
        // In an empty database the next order is 0 and the next file id is 1.
        assertEquals(0L, ProfileManager.nextOrder())
        assertEquals(1L, ProfileManager.nextFileID())
        val b = ProfileManager.create(Profile(name = "b", userOrder = 1))
        val a = ProfileManager.create(Profile(name = "a", userOrder = 0), true)
        // The list is sorted by userOrder, not by creation order, so a comes first although b was
        // created first.
        assertEquals(listOf("a", "b"), ProfileManager.list().map { it.name })
        assertEquals(2L, ProfileManager.nextOrder())
        // After two profiles the next order is 2 and the next file id is 3.
        assertEquals(3L, ProfileManager.nextFileID())
        assertEquals(a.id, Settings.selectedProfile)
        b.name = "b2"
        assertEquals(1, ProfileManager.update(b))
        assertEquals("b2", ProfileManager.get(b.id)!!.name)
        // An unknown id gives null instead of throwing.
        assertNull(ProfileManager.get(99))
    }

    @Test
    fun profileUpdaterWritesOnlyMissingOrChangedContentAndAlwaysSaves() = runBlocking {
        val file = File(context.filesDir, "1.json")
        val typed = remote(file.path, "https://127.0.0.1/sub/old.json")
        val profile = ProfileManager.create(Profile(name = "p", typed = typed))
        // The file does not exist yet, so the content is written and the call reports true.
        assertTrue(ProfileUpdater(typed, "{}", "https://127.0.0.1/sub/new.json", profile))
        assertEquals("{}", file.readText())

        file.setLastModified(1000)
        typed.lastUpdated = Date(0)
        // Same content: false, and the file keeps its modification time of 1000.
        assertFalse(ProfileUpdater(typed, "{}", "https://127.0.0.1/sub/new.json", profile))
        assertEquals(1000, file.lastModified())
        val saved = ProfileManager.get(profile.id)!!.typed
        // Even without a write, the new URL and a fresh lastUpdated are saved.
        assertEquals("https://127.0.0.1/sub/new.json", saved.remoteURL)
        assertTrue(saved.lastUpdated.time > 0)

        // Changed content is written again and reported as true.
        assertTrue(ProfileUpdater(typed, "{\"a\":1}", "https://127.0.0.1/sub/new.json", profile))
        assertEquals("{\"a\":1}", file.readText())
    }

    @Test
    fun updaterIsScheduledOnlyWhileARemoteProfileUpdatesAutomatically() = runBlocking {
        val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        ProfileManager.create(Profile(name = "local"))
        UpdateProfileWork.reconfigureUpdater()
        // A local profile alone schedules no job.
        assertTrue(scheduler.allPendingJobs.isEmpty())

        val profile = ProfileManager.create(Profile(name = "remote", typed = remote()))
        UpdateProfileWork.reconfigureUpdater()
        // A remote auto-updating profile yields exactly one periodic job run by UpdateProfileWork.
        val job = scheduler.allPendingJobs.single()
        assertTrue(job.isPeriodic)
        assertEquals(UpdateProfileWork::class.java.name, job.service.className)

        profile.typed.autoUpdate = false
        ProfileManager.update(profile)
        UpdateProfileWork.reconfigureUpdater()
        // Turning auto update off and reconfiguring cancels the job.
        assertTrue(scheduler.allPendingJobs.isEmpty())
    }
}
