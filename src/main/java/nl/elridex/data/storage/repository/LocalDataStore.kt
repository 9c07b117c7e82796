package nl.elridex.data.storage.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The app's one preferences DataStore; the delegate keeps a single instance per process, as
 * DataStore requires for a file.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "local_data_store")
