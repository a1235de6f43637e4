package com.lorvelix.feature.messaging

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.core.util.Supplier
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Clock
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Creating the single instance of data store */
private val dataStoreSingleton =
  preferencesDataStore(
    name = "messaging_preferences_data_store",
    corruptionHandler = ReplaceFileCorruptionHandler(produceNewData = { emptyPreferences() }),
    produceMigrations = { context -> listOf(SharedPreferencesMigration(context, "messaging_preferences_data_store")) },
  )

/** Extension property for Context to access the data store */
val Context.dataStore: DataStore<Preferences> by dataStoreSingleton

/**
 * Messaging settings kept on the device: the link preview allowlist with the time it was stored,
 * and the time each thread was last marked read here.
 */
@Singleton
class MessagingPreferences @Inject constructor(
  @ApplicationContext context: Context,
  private val clockSource: Supplier<Clock>,
) {

  private val dataStore = context.dataStore

  companion object {
    val LINK_PREVIEW_ALLOWLIST_KEY = stringSetPreferencesKey("link_preview_allowlist")
    val LINK_PREVIEW_ALLOWLIST_UPDATE_TIME_KEY = longPreferencesKey("link_preview_allowlist_update_time")

    /** Prefix of the keys holding, per thread id, the epoch ms at which it was marked read. */
    const val THREAD_READ_TIME_KEY_PREFIX = "thread_read_time/"
  }

  /** Hostnames whose links get a preview; empty until an allowlist is stored. */
  val linkPreviewAllowlistFlow: Flow<Set<String>> =
    dataStore.data.map { it[LINK_PREVIEW_ALLOWLIST_KEY] ?: emptySet() }

  /** Epoch ms at which each thread was last marked read on this device, by thread id. */
  val threadReadTimesFlow: Flow<Map<String, Long>> =
    dataStore.data.map { preferences ->
      preferences.asMap()
        .filterKeys { it.name.startsWith(THREAD_READ_TIME_KEY_PREFIX) }
        .entries
        .associate { it.key.name.removePrefix(THREAD_READ_TIME_KEY_PREFIX) to it.value as Long }
    }

  /** Epoch ms at which the allowlist was last stored, 0 when it never was. */
  fun getLinkPreviewAllowlistUpdateTime(): Flow<Long> =
    dataStore.data.map { it[LINK_PREVIEW_ALLOWLIST_UPDATE_TIME_KEY] ?: 0L }

  suspend fun setLinkPreviewAllowlist(hostnames: Set<String>) {
    dataStore.edit {
      it[LINK_PREVIEW_ALLOWLIST_KEY] = hostnames
      it[LINK_PREVIEW_ALLOWLIST_UPDATE_TIME_KEY] = clockSource.get().millis()
    }
  }

  suspend fun markThreadAsRead(threadId: String) {
    dataStore.edit {
      it[longPreferencesKey(THREAD_READ_TIME_KEY_PREFIX + threadId)] = clockSource.get().millis()
    }
  }

  suspend fun clear() {
    dataStore.edit { it.clear() }
  }
}
