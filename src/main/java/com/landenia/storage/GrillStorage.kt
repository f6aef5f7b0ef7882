/*
 * Stores the selected grill's id and burner count in a preferences DataStore, and publishes them
 * as a flow that looks up the stored id in the grill list from the API client. setActiveGrill runs
 * two separate edits, so a collector may briefly see the new grill with the old burner count.
 */
package com.landenia.storage

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import com.landenia.api.ApiClient
import com.landenia.api.models.Grill
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class GrillStorage(context: Context, private val apiClient: ApiClient) {
    private val dataStore = context.dataStore

    companion object {
        private val ACTIVE_GRILL = stringPreferencesKey("grill.active.id")
        private val ACTIVE_BURNERS = intPreferencesKey("grill.active.burners")
    }

    suspend fun setActiveGrill(grill: Grill, burners: Int) {
        setGrill(grill)
        setBurners(burners)
    }

    val activeGrill: Flow<Pair<Grill?, Int>> get() =
        getDataStoreMap().distinctUntilChanged().map {
            // Each distinct preferences snapshot calls getGrills again; a missing id, or one that
            // matches no grill, gives null.
            val activeGrill = apiClient.getGrills().firstOrNull { grill -> grill.id == it[ACTIVE_GRILL] }
            // An unset burner count reads as 0.
            val burners = it[ACTIVE_BURNERS] ?: 0

            Pair(activeGrill, burners)
        }

    private suspend fun setGrill(grill: Grill) {
        putSetting(ACTIVE_GRILL, grill.id)
    }

    private suspend fun setBurners(burners: Int) {
        putSetting(ACTIVE_BURNERS, burners)
    }

    // Read errors fall back to empty preferences; other failures are rethrown
    private fun getDataStoreMap(): Flow<Preferences> =
        dataStore.data.catch { exception ->
            if (exception is IOException) {
                exception.printStackTrace()
                // After an IOException, collectors get a single (null, 0) pair and then the flow
                // completes.
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }

    /**
     * The type parameter ties each value's type to its key's type.
     */
    private suspend fun <T> putSetting(key: Preferences.Key<T>, value: T) {
        dataStore.edit {
            it[key] = value
        }
    }
}
