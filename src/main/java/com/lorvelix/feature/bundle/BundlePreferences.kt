/*
 * Stores one flag, whether a first bundle was completed, in a Preferences DataStore tied to the
 * application context. didCompleteFirstBundle reads it as a flow that defaults to false when
 * unset; setDidCompleteFirstBundle writes true, and clear drops every key, so the flow reads false
 * again.
 */
package com.lorvelix.feature.bundle

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.map

/**
 * A corrupt file is replaced by empty preferences, so the flag reads false; values are first
 * migrated from a SharedPreferences file of the same name.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "bundle_preferences_data_store",
    corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
    produceMigrations = { context -> listOf(SharedPreferencesMigration(context, "bundle_preferences_data_store")) }
)

@Singleton
class BundlePreferences @Inject constructor(
    @ApplicationContext context: Context
) {

    private val dataStore = context.dataStore

    companion object {
        val DID_COMPLETE_FIRST_BUNDLE_KEY = booleanPreferencesKey("first_bundle_completed")
    }

    val didCompleteFirstBundle = dataStore.data.map { props ->
        props[DID_COMPLETE_FIRST_BUNDLE_KEY] ?: false
    }

    suspend fun clear() {
        dataStore.edit {
            it.clear()
        }
    }

    // Only clear turns the flag back to false.
    suspend fun setDidCompleteFirstBundle() {
        dataStore.edit {
            it[DID_COMPLETE_FIRST_BUNDLE_KEY] = true
        }
    }
}
