@file:JvmName("SecurityPreferencesKt")

package com.lorvelix.feature.security

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler

/**
 * One DataStore per process for this file; on first read, keys from the same-named
 * SharedPreferences file are copied in.
 */
internal val Context.dataStore: DataStore<Preferences> by
preferencesDataStore(
    name = "security_preferences_data_store",
    // A corrupted file is replaced with empty preferences
    corruptionHandler = ReplaceFileCorruptionHandler {
        // Every flow then emits its default value.
        emptyPreferences()
    },
    produceMigrations = {
        listOf(SharedPreferencesMigration(context = it, sharedPreferencesName = "security_preferences_data_store"))
    }
)
