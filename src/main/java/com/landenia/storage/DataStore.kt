package com.landenia.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The one preferences store that DeviceStorage and GrillStorage share.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")
