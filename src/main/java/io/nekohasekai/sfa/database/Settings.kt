/*
 * Stores each setting as a string under a fixed key: numbers and booleans via toString, lists and
 * sets as JSON arrays. Getters parse the stored string and fall back to default(kind) when the key
 * is missing. open must run before any access, or dataStore throws.
 */
package io.nekohasekai.sfa.database

import android.content.Context
import io.nekohasekai.sfa.constant.ServiceMode
import io.nekohasekai.sfa.database.preference.KeyValueDatabase_Impl
import io.nekohasekai.sfa.database.preference.KeyValueStore
import org.json.JSONArray

/**
 * The settings the app stores, kept in the key-value database. A setting never written reads the
 * default that its SettingsAccessor kind supplies.
 */
object Settings {
    /**
     * Values for perAppProxyMode; an unset mode reads as PER_APP_PROXY_EXCLUDE by the kind table
     * below.
     */
    const val PER_APP_PROXY_EXCLUDE = 1
    const val PER_APP_PROXY_INCLUDE = 2

    /**
     * Volatile so a reopen on one thread is seen by readers on others; open itself is
     * synchronized.
     */
    @Volatile
    private var database: KeyValueDatabase_Impl? = null

    @Volatile
    private var store: KeyValueStore? = null

    /** The store the settings live in; change listeners register here. */
    val dataStore: KeyValueStore
        get() = store ?: error("Settings are opened when the app starts")

    /** Opens the settings database of this app (again, closing one opened before). */
    @Synchronized
    fun open(context: Context) {
        database?.close()
        val opened = KeyValueDatabase_Impl(context)
        // The old database is closed before the new one is made, and store is rebuilt on the new
        // one's DAO.
        database = opened
        store = KeyValueStore(opened.keyValueDao)
    }

    /**
     * A stored value that is not a number makes toLong throw NumberFormatException.
     */
    var selectedProfile: Long
        get() = dataStore.getString("selected_profile")?.toLong() ?: default(0)
        set(value) = dataStore.putString("selected_profile", value.toString())

    /**
     * toBoolean gives true only for "true", ignoring case; any other stored text reads false.
     */
    var startedByUser: Boolean
        get() = dataStore.getString("started_by_user")?.toBoolean() ?: default(1)
        set(value) = dataStore.putString("started_by_user", value.toString())

    var perAppProxyEnabled: Boolean
        get() = dataStore.getString("per_app_proxy_enabled")?.toBoolean() ?: default(2)
        set(value) = dataStore.putString("per_app_proxy_enabled", value.toString())

    var perAppProxyMode: Int
        get() = dataStore.getString("per_app_proxy_mode")?.toInt() ?: default(3)
        set(value) = dataStore.putString("per_app_proxy_mode", value.toString())

    /**
     * Stored as a JSON array string; for example ["a","b"] reads back as a list of a and b.
     */
    var perAppProxyList: List<String>
        get() = dataStore.getString("per_app_proxy_list")?.let(::strings) ?: default(4)
        set(value) = dataStore.putString("per_app_proxy_list", JSONArray(value).toString())

    /**
     * Duplicates in the stored array collapse when read as a set.
     */
    var denyDomains: Set<String>
        get() = dataStore.getString("deny_domains")?.let { strings(it).toSet() } ?: default(5)
        set(value) = dataStore.putString("deny_domains", JSONArray(value).toString())

    var bypassDomains: Set<String>
        get() = dataStore.getString("bypass_domains")?.let { strings(it).toSet() } ?: default(6)
        set(value) = dataStore.putString("bypass_domains", JSONArray(value).toString())

    /** The service mode the settings call for: picking apps needs the VPN mode. */
    fun rebuildServiceMode(): String = if (perAppProxyEnabled) ServiceMode.VPN else ServiceMode.NORMAL

    /**
     * Unchecked cast: if a kind's value is not T, the error shows only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> default(kind: Int): T = SettingsAccessor(kind).invoke() as T

    /**
     * Reads each element as a string by position; a string that is not an array makes JSONArray
     * throw JSONException.
     */
    private fun strings(json: String): List<String> = JSONArray(json).let { array -> List(array.length()) { array.getString(it) } }

    // Defaults by SettingsAccessor kind: 0 to 6 are the stored settings above, in that order.
    @JvmStatic fun defaultValue0(): Any? = -1L
    @JvmStatic fun defaultValue1(): Any? = false
    @JvmStatic fun defaultValue2(): Any? = false
    @JvmStatic fun defaultValue3(): Any? = PER_APP_PROXY_EXCLUDE
    @JvmStatic fun defaultValue4(): Any? = emptyList<String>()
    @JvmStatic fun defaultValue5(): Any? = emptySet<String>()
    @JvmStatic fun defaultValue6(): Any? = emptySet<String>()

    // Kinds no stored setting uses: nothing to supply.
    @JvmStatic fun defaultValue7(): Any? = null
    @JvmStatic fun defaultValue8(): Any? = null
    @JvmStatic fun defaultValue9(): Any? = null
    @JvmStatic fun defaultValue10(): Any? = null
    @JvmStatic fun defaultValue11(): Any? = null
    @JvmStatic fun defaultValue12(): Any? = null
    @JvmStatic fun defaultValue13(): Any? = null
    @JvmStatic fun defaultValue14(): Any? = null
    @JvmStatic fun defaultValue15(): Any? = null
    @JvmStatic fun defaultValue16(): Any? = null
    @JvmStatic fun defaultValue17(): Any? = null
    @JvmStatic fun defaultValue18(): Any? = null
    @JvmStatic fun defaultValue19(): Any? = null
    @JvmStatic fun defaultValue20(): Any? = null
    @JvmStatic fun defaultValue21(): Any? = null
    @JvmStatic fun defaultValue22(): Any? = null
}
