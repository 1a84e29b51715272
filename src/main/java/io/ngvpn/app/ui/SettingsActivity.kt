/*
 * Shows the settings screen, seeded once from Settings when the activity is created. The seeded
 * values are the chosen per-app list, whether only the chosen apps are proxied, whether split
 * tunnelling is on, and the blocked and direct domain lists joined one per line. These states are
 * plain locals passed into a remembered SettingsScreen, which draws inside a Scaffold. After the
 * first composition, two launched effects fill in the subscription text and the list of installed
 * apps.
 */
package io.ngvpn.app.ui

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.layout.ContentPadding
import app.profile.AppEntry
import app.profile.SettingsScreen
import app.profile.checkSubscription
import app.runtime.ComposeHost
import app.snapshots.StateList
import io.nekohasekai.sfa.database.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The settings screen: subscription status, blocked and direct domain lists, split tunnelling and its app
 * picker (SettingsScreen), seeded from the stored settings.
 */
class SettingsActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val apps = StateList<AppEntry>()
        // Created outside setContent, so recompositions reuse the same state objects. Each new
        // activity instance reads Settings again.
        val selectedApps = StateList<String>().also { it.addAll(Settings.perAppProxyList) }
        val pickerShown = mutableStateOf(false)
        val onlySelected = mutableStateOf(Settings.perAppProxyMode == Settings.PER_APP_PROXY_INCLUDE)
        val splitEnabled = mutableStateOf(Settings.perAppProxyEnabled)
        val subscriptionName = mutableStateOf("Checking subscription…")
        // Sorted in natural string order before joining: for example b.com and a.com become
        // "a.com\nb.com", whatever order Settings holds them in.
        val blockedDomains = mutableStateOf(Settings.denyDomains.sorted().joinToString("\n"))
        val directDomains = mutableStateOf(Settings.bypassDomains.sorted().joinToString("\n"))
        setContent {
            val scope = rememberCoroutineScope()
            val screen = remember {
                SettingsScreen(apps, selectedApps, scope, pickerShown, onlySelected, splitEnabled, subscriptionName, blockedDomains, directDomains)
            }
            LaunchedEffect(Unit) {
                subscriptionName.value = checkSubscription(this@SettingsActivity)
            }
            LaunchedEffect(Unit) {
                val pm = packageManager
                // Labels are loaded on IO and then added in one addAll call on the effect's
                // thread. The list is empty until then.
                apps.addAll(withContext(Dispatchers.IO) {
                    pm.getInstalledApplications(0).map { AppEntry(it.loadLabel(pm).toString(), it.packageName) }
                })
            }
            Scaffold { padding -> screen.invoke(padding as ContentPadding, currentComposer, 0) }
        }
    }

    /** Back closes what the screen registered a back handler for (the app picker) before the activity. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // If back() returns false, nothing inside the screen handled back, so the activity gets
        // the default handling.
        if (!ComposeHost.of(this).back()) super.onBackPressed()
    }
}
