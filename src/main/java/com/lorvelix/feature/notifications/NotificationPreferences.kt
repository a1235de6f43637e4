/*
 * Stores three notification flags in a Preferences DataStore and exposes each one as a Flow. Each
 * Flow has a default for when its key is unset. Each setter writes one fixed value, so a flag
 * moves only one way until clear() removes every key and the flows fall back to their defaults.
 */
package com.lorvelix.feature.notifications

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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * On first access this copies values from a SharedPreferences file of the same name. A corrupted
 * file is replaced with empty preferences, so every flag then reads its default.
 */
private val dataStoreDelegate =
  preferencesDataStore(
    name = "notification_preferences_data_store",
    corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
    produceMigrations = { context ->
      listOf(SharedPreferencesMigration(context, "notification_preferences_data_store"))
    },
  )

private val Context.dataStore: DataStore<Preferences> by dataStoreDelegate

@Singleton
class NotificationPreferences @Inject constructor(@ApplicationContext context: Context) {
  private val dataStore = context.dataStore

  /**
   * dataStore.data emits whenever any key changes, so each of these flows can repeat its value
   * when an unrelated flag is written.
   */
  val didDismissDialogFlow: Flow<Boolean> =
    dataStore.data.map { preferences -> preferences[didDismissDialogKey] ?: false }

  /**
   * Unlike the other two flags, this one defaults to true, so after clear() it reads true again.
   */
  val autoEnrollForPushFlow: Flow<Boolean> =
    dataStore.data.map { preferences -> preferences[autoEnrollForPushKey] ?: true }

  val wasPermissionPreviouslyGrantedFlow: Flow<Boolean> =
    dataStore.data.map { preferences -> preferences[wasPermissionPreviouslyGrantedKey] ?: false }

  suspend fun clear() {
    dataStore.edit { preferences -> preferences.clear() }
  }

  suspend fun setDidDismissNotificationPermissionDialog() {
    dataStore.edit { preferences -> preferences[didDismissDialogKey] = true }
  }

  /**
   * Stores false, which turns auto-enrollment off; only clear() removing the key brings back the
   * true default.
   */
  suspend fun setShouldAutoEnrollForPushNotifications() {
    dataStore.edit { preferences -> preferences[autoEnrollForPushKey] = false }
  }

  suspend fun setWasNotificationPermissionPreviouslyGranted() {
    dataStore.edit { preferences -> preferences[wasPermissionPreviouslyGrantedKey] = true }
  }

  companion object {
    val didDismissDialogKey = booleanPreferencesKey("notification_permission_dialog")
    val autoEnrollForPushKey = booleanPreferencesKey("notification_enable_push_automatically")
    val wasPermissionPreviouslyGrantedKey =
      booleanPreferencesKey("notification_permission_previously_granted")
  }
}
