/*
 * Keeps a set of paired Bluetooth device strings in Preferences DataStore and exposes it as a
 * flow. Reads go through getDataStoreMap, which turns IO read failures into empty preferences, so
 * pairedDevices then emits null instead of failing. Each write copies the stored set, changes it
 * and stores it within one edit transaction.
 */
package com.landenia.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class DeviceStorage(context: Context) {

    private val dataStore: DataStore<Preferences> = context.dataStore

    companion object {
        private val PAIRED_DEVICES = stringSetPreferencesKey("bluetooth.pairedDevices")
    }

    val pairedDevices: Flow<Set<String>?> get() {
        // Distinctness is checked on the whole Preferences, so a change to another key can re-emit
        // an unchanged set.
        return getDataStoreMap().distinctUntilChanged().map { it[PAIRED_DEVICES] }
    }

    suspend fun addDevice(mac: String) {
        dataStore.edit { preferences ->
            val current = preferences[PAIRED_DEVICES]?.toMutableSet() ?: mutableSetOf()
            // Adding a mac already present leaves the set as it was.
            current.add(mac)
            preferences[PAIRED_DEVICES] = current
        }
    }

    suspend fun removeDevice(mac: String) {
        dataStore.edit { preferences ->
            val current = preferences[PAIRED_DEVICES]?.toMutableSet() ?: mutableSetOf()
            // Removing an absent mac still writes the key, creating an empty set if the key was
            // missing.
            current.remove(mac)
            preferences[PAIRED_DEVICES] = current
        }
    }

    suspend fun clearAll() {
        // Storing an empty set keeps the key, so pairedDevices emits an empty set rather than
        // null.
        dataStore.edit { preferences ->
            preferences[PAIRED_DEVICES] = emptySet()
        }
    }

    // Read failures fall back to empty preferences; other errors propagate.
    private fun getDataStoreMap(): Flow<Preferences> {
        return dataStore.data.catch { exception ->
            if (exception is IOException) {
                exception.printStackTrace()
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }
    }
}
