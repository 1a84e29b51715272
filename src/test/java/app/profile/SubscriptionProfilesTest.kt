/*
 * Checks the subscription profile flow against a local test server seeded with named configs.
 * Adding a remote profile downloads, checks, stores and selects it; updating rewrites the stored
 * file only with checked content; the scheduled refresh reports how many profiles it rewrote; and
 * selection falls back when the stored id matches nothing. good and newer pass the config check,
 * while bad has a rule naming an outbound that does not exist. Each server is closed by use, so
 * calls after its block find no server.
 */
package app.profile

import android.app.job.JobScheduler
import android.content.Context
import io.nekohasekai.sfa.bg.UpdateProfileWork
import io.nekohasekai.sfa.database.Profile
import io.nekohasekai.sfa.database.ProfileManager
import io.nekohasekai.sfa.database.Settings
import io.nekohasekai.sfa.database.TypedProfile
import java.io.File
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.TestServers

@RunWith(RobolectricTestRunner::class)
class SubscriptionProfilesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val good = """{"outbounds":[{"type":"direct","tag":"direct"}],"route":{"final":"direct"}}"""
    private val newer = """{"outbounds":[{"type":"direct","tag":"d2"}],"route":{"final":"d2"}}"""
    private val bad = """{"outbounds":[],"route":{"rules":[{"outbound":"nowhere"}]}}"""

    /**
     * Seeds the server with one line of the form sub, name, content for each pair.
     */
    private fun serve(vararg subs: Pair<String, String>) =
        TestServers.start(subs.joinToString("\n") { "sub ${it.first} ${it.second}" })

    /**
     * File names under filesDir/configs, or an empty list when that directory does not exist.
     */
    private fun configs() = File(context.filesDir, "configs").list()?.toList() ?: emptyList()

    @Test
    fun addRemoteProfileDownloadsChecksStoresAndSelects() = runBlocking {
        serve("abc" to good, "bad" to bad).use {
            // The link is trimmed and stored with .json appended; this first profile's file is
            // configs/1.json.
            val profile = SubscriptionProfiles.addRemoteProfile(context, " https://127.0.0.1/sub/abc ")!!
            assertEquals("SampleNet", profile.name)
            assertEquals("https://127.0.0.1/sub/abc.json", profile.typed.remoteURL)
            assertEquals(File(context.filesDir, "configs/1.json").path, profile.typed.path)
            assertEquals(good, File(profile.typed.path).readText())
            assertEquals(listOf("SampleNet"), ProfileManager.list().map { it.name })
            // Adding also selects the new profile and leaves exactly one pending refresh job.
            assertEquals(profile.id, Settings.selectedProfile)
            val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            assertEquals(1, scheduler.allPendingJobs.size)

            // Plain http is refused with this exact message.
            val http = runCatching { SubscriptionProfiles.addRemoteProfile(context, "http://127.0.0.1/sub/abc") }
            assertEquals("The subscription link must be https://", http.exceptionOrNull()?.message)
            // A rejected config leaves no profile and no extra file behind.
            val rejected = runCatching { SubscriptionProfiles.addRemoteProfile(context, "https://127.0.0.1/sub/bad") }
            assertTrue(rejected.isFailure)
            assertEquals(1, ProfileManager.list().size)
            assertEquals(listOf("1.json"), configs())
        }
    }

    @Test
    fun updateRemoteProfileRewritesOnlyCheckedContent() = runBlocking {
        val file = File(context.filesDir, "p.json").apply { writeText(good) }
        val typed = TypedProfile().apply {
            // lastUpdated starts at the epoch so that the later check can see it was moved
            // forward.
            type = TypedProfile.Type.Remote; path = file.path; remoteURL = "https://127.0.0.1/sub/abc"; lastUpdated = Date(0)
        }
        val profile = ProfileManager.create(Profile(name = "p", typed = typed))
        serve("abc" to newer, "bad" to bad).use {
            // Success returns true, rewrites the file with the new content and stores the link
            // with .json appended.
            assertTrue(SubscriptionProfiles.updateRemoteProfile(profile, 10_000))
            assertEquals(newer, file.readText())
            val stored = ProfileManager.get(profile.id)!!.typed
            assertEquals("https://127.0.0.1/sub/abc.json", stored.remoteURL)
            assertTrue(stored.lastUpdated.time > 0)

            // Each of the following cases changes typed and expects false: rejected content, an
            // unknown subscription, a blank link and a local profile. The file keeps the newer
            // content throughout.
            typed.remoteURL = "https://127.0.0.1/sub/bad"
            assertFalse(SubscriptionProfiles.updateRemoteProfile(profile, 10_000))
            typed.remoteURL = "https://127.0.0.1/sub/missing"
            assertFalse(SubscriptionProfiles.updateRemoteProfile(profile, 10_000))
            assertEquals(newer, file.readText())
            typed.remoteURL = " "
            assertFalse(SubscriptionProfiles.updateRemoteProfile(profile, 10_000))
            typed.remoteURL = "https://127.0.0.1/sub/abc"
            typed.type = TypedProfile.Type.Local
            assertFalse(SubscriptionProfiles.updateRemoteProfile(profile, 10_000))
        }
    }

    @Test
    fun theScheduledRefreshRewritesEachProfileTheServerStillServes() = runBlocking {
        val added = serve("a" to good, "b" to good, "c" to good).use {
            // Three profiles are added while all three subscriptions are served, and their files
            // are then overwritten with stale.
            listOf("a", "b", "c").map { SubscriptionProfiles.addRemoteProfile(context, "https://127.0.0.1/sub/$it")!! }
        }
        added.forEach { File(it.typed.path).writeText("stale") }
        // The second server no longer serves c, so only two profiles are refreshed and c's file
        // stays stale.
        serve("a" to newer, "b" to good).use { assertEquals(2, UpdateProfileWork.updateProfiles()) }
        assertEquals(listOf(newer, good, "stale"), added.map { File(it.typed.path).readText() })
    }

    @Test
    fun selectedProfileFallsBackToTheFirstByUserOrder() = runBlocking {
        // With no profiles, nothing is selected and mode task 2 gives false.
        assertNull(SubscriptionProfiles.loadSelectedProfile())
        assertEquals(false, ServiceModeTask(2).invoke())
        // Created out of order, so the fallback has to follow userOrder rather than creation
        // order.
        val second = ProfileManager.create(Profile(name = "second", userOrder = 1))
        val first = ProfileManager.create(Profile(name = "first", userOrder = 0))
        assertEquals("first", SubscriptionProfiles.loadSelectedProfile()?.name)
        Settings.selectedProfile = second.id
        assertEquals("second", (ServiceModeTask(1).invoke() as Profile).name)
        // An id that matches no profile falls back to the first profile by userOrder.
        Settings.selectedProfile = first.id + 100
        assertEquals("first", SubscriptionProfiles.loadSelectedProfile()?.name)
        assertEquals(true, ServiceModeTask(2).invoke())
        assertEquals(Settings.rebuildServiceMode(), ServiceModeTask(0).invoke())
        // Task 3 gives false without a second argument and true when it is given 1.
        assertEquals(listOf(false, true), listOf(ServiceModeTask(3).invoke(), ServiceModeTask(3, 1).invoke()))
    }
}
