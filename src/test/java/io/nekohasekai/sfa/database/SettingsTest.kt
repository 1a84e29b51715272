/*
 * Checks the Settings accessors: their defaults before any write, change notification to
 * registered listeners, and persistence across reopening the settings database. Each write
 * notifies listeners with the data store and the preference key, in write order. After
 * Settings.open reads settings.db again, every value written before it, including list order and
 * set contents, comes back, and the derived service mode switches from NORMAL to VPN.
 */
package io.nekohasekai.sfa.database

import io.nekohasekai.sfa.constant.ServiceMode
import io.nekohasekai.sfa.database.preference.OnPreferenceDataStoreChangeListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun unwrittenSettingsReadTheirSettingsAccessorDefaults() {
        // With nothing written, the selected profile reads -1.
        assertEquals(-1L, Settings.selectedProfile)
        assertFalse(Settings.startedByUser)
        assertFalse(Settings.perAppProxyEnabled)
        assertEquals(Settings.PER_APP_PROXY_EXCLUDE, Settings.perAppProxyMode)
        assertEquals(emptyList<String>(), Settings.perAppProxyList)
        assertEquals(emptySet<String>(), Settings.denyDomains)
        assertEquals(emptySet<String>(), Settings.bypassDomains)
        // The service mode derived from the default settings is NORMAL.
        assertEquals(ServiceMode.NORMAL, Settings.rebuildServiceMode())
    }

    @Test
    fun eachChangeReachesRegisteredListenersWithStoreAndKey() {
        val heard = mutableListOf<Pair<Any, String>>()
        Settings.dataStore.registerChangeListener(OnPreferenceDataStoreChangeListener { store, key -> heard += store to key })
        Settings.perAppProxyMode = Settings.PER_APP_PROXY_INCLUDE
        Settings.startedByUser = true
        // Listeners hear each write in order, with the key under which it is stored.
        assertEquals(listOf(Settings.dataStore to "per_app_proxy_mode", Settings.dataStore to "started_by_user"), heard)
    }

    @Test
    fun settingsSurviveAnAppRestart() {
        Settings.selectedProfile = 7
        Settings.startedByUser = true
        Settings.perAppProxyEnabled = true
        Settings.perAppProxyMode = Settings.PER_APP_PROXY_INCLUDE
        Settings.perAppProxyList = listOf("b.app", "a.app")
        Settings.denyDomains = setOf("ads.example")
        Settings.bypassDomains = setOf("a.example", "b.example")

        val context = RuntimeEnvironment.getApplication()
        // Reopening reads everything back from settings.db, standing in for a restart.
        Settings.open(context)

        assertTrue(context.getDatabasePath("settings.db").isFile)
        assertEquals(7L, Settings.selectedProfile)
        assertTrue(Settings.startedByUser)
        assertTrue(Settings.perAppProxyEnabled)
        // PER_APP_PROXY_INCLUDE is stored and read back as 2.
        assertEquals(2, Settings.perAppProxyMode)
        // The list keeps its written order, not a sorted one.
        assertEquals(listOf("b.app", "a.app"), Settings.perAppProxyList)
        assertEquals(setOf("ads.example"), Settings.denyDomains)
        assertEquals(setOf("a.example", "b.example"), Settings.bypassDomains)
        // With the values written above, the derived mode becomes VPN.
        assertEquals(ServiceMode.VPN, Settings.rebuildServiceMode())
    }
}
