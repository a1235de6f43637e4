/*
 * Keeps feature flag overrides in a preferences DataStore, one boolean per flag key, in a
 * singleton so every caller shares one store. Setting or clearing an override edits that store,
 * and any open isFeatureEnabled flow then emits the new value.
 */
package com.lorvelix.core.flags

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.lorvelix.core.platform.IoDispatcher
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

@Singleton
public class LocalFeatureFlags @Inject constructor(
  @ApplicationContext context: Context,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : FeatureFlagProvider {
  private val dataStore: DataStore<Preferences> = context.dataStore

  /**
   * On each store emission, looks up the flag's key and falls back to defaultValue when it is
   * absent; upstream work runs on ioDispatcher.
   */
  public fun isFeatureEnabled(featureFlag: FeatureFlag): Flow<Boolean> =
      dataStore.data
          .map { preferences ->
            preferences[booleanPreferencesKey(featureFlag.key)] ?: featureFlag.defaultValue
          }
          .flowOn(ioDispatcher)

  /**
   * Removes every stored override, so each flag reads its defaultValue again.
   */
  public suspend fun clear() {
    dataStore.edit { preferences -> preferences.clear() }
  }

  public suspend fun setFeatureFlag(featureFlag: FeatureFlag, isEnabled: Boolean) {
    dataStore.edit { preferences -> preferences[booleanPreferencesKey(featureFlag.key)] = isEnabled }
  }
}
