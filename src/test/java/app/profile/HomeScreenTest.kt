/*
 * Drives MainActivity's home screen under Robolectric through ComposeHost, which finds nodes by
 * their text and clicks them. A test server is seeded from the text below. start builds and sets
 * up the activity, then calls Launcher.settle before taking the host. submit types a connection
 * code, presses Connect and settles again, so the assertions run after each interaction has
 * settled. flow runs ActivationFlow directly on Dispatchers.IO, so each server answer for invites
 * and trials can be checked without the UI.
 */
package app.profile

import android.content.Intent
import android.provider.Settings.Secure
import app.license.ActivationLink
import app.license.LicenseApi
import app.runtime.ComposeHost
import io.ngvpn.app.ui.MainActivity
import io.ngvpn.app.ui.SettingsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import launcher.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.TestServers

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * lic-1 allows one device, and lic-old has expired. INV-1 and INV-2 share lic-1, so once INV-1
     * registers, INV-2 meets the device limit. T-1 and T-2 also share lic-1. The release entry
     * feeds the update prompt. sub main defines a location selector whose members are auto and
     * Tokyo, with auto as the default.
     */
    private val seed = """
        licence lic-1 state=active expires=2099-12-31T00:00:00Z devices=1
        licence lic-old state=expired expires=2020-01-01T00:00:00Z devices=1
        invite INV-1 licence=lic-1
        invite INV-2 licence=lic-1
        invite INV-LAPSED licence=lic-old
        trial T-1 licence=lic-1 sub=main
        trial T-2 licence=lic-1 sub=main
        release 5 versionName=0.1.4 url=https://releases.example/app/ngvpn.apk
        sub main {"outbounds":[{"type":"selector","tag":"location","outbounds":["auto","Tokyo"],"default":"auto"},{"type":"direct","tag":"auto"},{"type":"direct","tag":"Tokyo"}]}
    """.trimIndent()
    /**
     * The sub URL is percent-encoded inside the activate link, and parsing decodes it.
     */
    private val code = "ngvpn://activate?sub=https%3A%2F%2F127.0.0.1%2Fsub%2Fmain.json"

    private fun start(): Pair<MainActivity, ComposeHost> {
        // setup brings the activity to resumed, and settle lets its startup work finish before the
        // compose host is read.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Launcher.settle()
        return activity to ComposeHost.of(activity)
    }

    private fun ComposeHost.submit(text: String) {
        type("Connection code", text)
        click("Connect")
        Launcher.settle()
    }

    @Test
    fun aCodeConfiguresTheAppAndThePowerButtonFollowsTheService() = TestServers.start(seed).use {
        val (activity, home) = start()
        // Before a code is entered, the power button reads Disconnected. Connect stays disabled,
        // even for input made only of whitespace.
        assertEquals("Disconnected", home.find("Disconnected").description)
        assertFalse(home.find("Connect").isEnabled())
        home.type("Connection code", "  ")
        assertFalse(home.find("Connect").isEnabled())
        assertTrue(home.exists("Settings"))

        // A valid code removes the input field. Tapping the button then shows Protected and the
        // auto entry from sub main.
        home.submit(code)
        assertFalse(home.exists("Connection code"))
        home.find("Disconnected").click()
        Launcher.settle()
        assertTrue(home.exists("Protected"))
        assertTrue(home.exists("⚡ Auto (fastest)"))
        // Choosing Tokyo from the picker updates both the location list and the selection held by
        // the activity.
        home.click("▾")
        home.click("Tokyo")
        Launcher.settle()
        assertEquals(listOf("auto", "Tokyo"), activity.locations.value)
        assertEquals("Tokyo", activity.selectedLocation.value)

        // Disconnecting returns the button to Disconnected, and Tokyo is no longer shown.
        home.find("Protected").click()
        Launcher.settle()
        assertTrue(home.exists("Disconnected"))
        assertFalse(home.exists("Tokyo"))
    }

    @Test
    fun aFailingCodeShowsItsMessageAndLeavesTheAppUnconfigured() = TestServers.start(seed).use {
        val (_, home) = start()
        // hello is not an activate link, so it fails on the trial branch. An unreachable sub URL
        // shows the connection error. Neither attempt configures the app, so the field stays and
        // clicking the button does nothing.
        home.submit("hello")
        assertTrue(home.exists("Trial link needs code= and a valid cabinet= URL"))
        home.submit("ngvpn://activate?sub=https%3A%2F%2F127.0.0.1%3A9%2Fsub%2Fmain.json")
        assertTrue(home.nodes().any { it.text.orEmpty().contains("Connection refused") })
        assertTrue(home.exists("Connection code"))
        assertFalse(home.find("Disconnected").click())
    }

    @Test
    fun updatePromptAndSettingsButton() = TestServers.start(seed).use {
        val (activity, home) = start()
        // The seeded release is offered with its name and code. Update opens its URL in an
        // ACTION_VIEW intent, and Later hides the banner.
        assertTrue(home.exists("UPDATE AVAILABLE"))
        assertTrue(home.exists("0.1.4 (5)"))
        home.click("Update")
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://releases.example/app/ngvpn.apk", view.action to view.dataString)
        home.click("Later")
        assertFalse(home.exists("UPDATE AVAILABLE"))
        home.click("Settings")
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /**
     * The activity is built without setup. The arity is passed straight to ActivationFlow: these
     * tests use 1 for invite registration and 0 for trial claims.
     */
    private fun flow(link: ActivationLink, arity: Int): Any? = runBlocking {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        withContext(Dispatchers.IO, ActivationFlow(activity, link, null, arity) as suspend CoroutineScope.() -> Any?)
    }

    /**
     * Returns the failure's message, or null when the flow completes normally.
     */
    private fun failure(link: ActivationLink, arity: Int) = runCatching { flow(link, arity) }.exceptionOrNull()?.message

    @Test
    fun registrationAndTrialClaimAnswerEachStatus() = TestServers.start(seed).use {
        fun invite(code: String, cp: String = "https://127.0.0.1") = ActivationLink("", code, cp, "", "")
        // The first INV-1 registration returns Unit and saves an account with an access token.
        assertEquals(kotlin.Unit.toString(), flow(invite("INV-1"), 1).toString())
        assertTrue(LicenseApi.readAccount(context)!!.getString("access_token").isNotEmpty())
        // Each later case maps one server answer to its message. They cover a reused invite, the
        // device limit reached through the shared lic-1, an expired licence, a wrong control-plane
        // path giving 404, and a link with no invite.
        assertEquals("The invite is invalid, used, or expired", failure(invite("INV-1"), 1))
        assertEquals("This subscription is already on the maximum number of devices", failure(invite("INV-2"), 1))
        assertEquals("Subscription has expired", failure(invite("INV-LAPSED"), 1))
        assertEquals("Control plane returned 404", failure(invite("INV-2", "https://127.0.0.1/x"), 1))
        assertEquals("This activation has no invite to register with", failure(invite(""), 1))

        // A fixed android_id makes both claims come from the same device. T-1 succeeds and returns
        // an ActivationLink, and then T-2 is refused.
        Secure.putString(context.contentResolver, "android_id", "abc")
        val trial = ActivationLink("", "", "", "T-1", "https://127.0.0.1")
        assertTrue(flow(trial, 0) is ActivationLink)
        assertEquals("This email or device has already used a trial", failure(trial.copy(code = "T-2"), 0))
    }

    @Test
    fun anUpdateWithoutTheLocationGroupEmptiesThePicker() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // applyLocationGroup fills the picker first. An update that lacks the location group must
        // then clear both the list and the selection.
        activity.applyLocationGroup(listOf("x"), "x")
        ClientEventHandler(activity).updateGroups(emptyList())
        Launcher.settle()
        assertEquals(emptyList<String>() to "", activity.locations.value to activity.selectedLocation.value)
    }
}
