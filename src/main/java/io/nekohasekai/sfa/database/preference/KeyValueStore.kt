/*
 * Reads and writes settings as strings through the key-value DAO. After each write it calls every
 * registered listener with this store and the changed key. The listener set is copy-on-write, so
 * listeners may register or unregister while a change is being announced.
 */
package io.nekohasekai.sfa.database.preference

import java.util.concurrent.CopyOnWriteArraySet
import p5.b_2

/** The settings store over the key-value database; tells its listeners of each change. */
class KeyValueStore(private val dao: KeyValueEntity_Dao_Impl) : b_2() {
    private val listeners = CopyOnWriteArraySet<OnPreferenceDataStoreChangeListener>()

    fun registerChangeListener(listener: OnPreferenceDataStoreChangeListener) {
        listeners.add(listener)
    }

    fun unregisterChangeListener(listener: OnPreferenceDataStoreChangeListener) {
        listeners.remove(listener)
    }

    fun getString(key: String): String? = dao.get(key)

    fun putString(key: String, value: String) {
        dao.put(key, value)
        listeners.forEach { it.onPreferenceDataStoreChanged(this, key) }
    }
}
