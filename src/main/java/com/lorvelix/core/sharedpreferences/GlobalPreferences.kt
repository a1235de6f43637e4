package com.lorvelix.core.sharedpreferences

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The delegate keeps one DataStore per process for this name. A corrupt file is replaced with
 * empty preferences. On first read, values are migrated from the SharedPreferences file of the
 * same name.
 */
private val Context.dataStore: DataStore<Preferences> by
        preferencesDataStore(
          name = "global_preferences_data_store",
          corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
          produceMigrations = { context ->
            listOf(SharedPreferencesMigration(context, "global_preferences_data_store"))
          },
        )

/**
 * Represents preferences that are global across the app.
 *
 * Note that they may or may not be persisted across logouts; be sure to check first.
 */
@Singleton
class GlobalPreferences @Inject constructor(
  @ApplicationContext context: Context
) {
  // Kept beside dataStore, so logout must clear both stores.
  val sharedPreferences =
    context.getSharedPreferences(
      preferencesFileName(context, "global_prefs"),
      Context.MODE_PRIVATE
    )

  val dataStore = context.dataStore

  /** The account signed in, or null when no one is. */
  fun getCurrentAccount(): String? = sharedPreferences.getString("current_account", null)

  /** Emits the stored device UUID, or null if none is set. */
  fun getDeviceUUID(): Flow<String?> = dataStore.data.map { preferences -> preferences[deviceUuidKey] }

  // Replaces any earlier UUID. Collectors of getDeviceUUID then receive the new value.
  suspend fun setDeviceUUID(uuid: String) {
    dataStore.edit { preferences -> preferences[deviceUuidKey] = uuid }
  }

  companion object {
    val deviceUuidKey = stringPreferencesKey("device_uuid")
  }
}
