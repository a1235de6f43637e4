package com.lorvelix.feature.messaging

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

/** Creating the single instance of data store */
private val dataStoreSingleton =
  preferencesDataStore(
    name = "messaging_preferences_data_store",
    corruptionHandler = ReplaceFileCorruptionHandler(produceNewData = { emptyPreferences() }),
    produceMigrations = { context -> listOf(SharedPreferencesMigration(context, "messaging_preferences_data_store")) },
  )

/** Extension property for Context to access the data store */
val Context.dataStore: DataStore<Preferences> by dataStoreSingleton
