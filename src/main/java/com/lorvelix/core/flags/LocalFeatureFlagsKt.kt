/*
 * Provides the Context extension through which LocalFeatureFlags reaches its preferences DataStore
 * file.
 */
package com.lorvelix.core.flags

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty

/**
 * A corrupt file is replaced by empty preferences, so every flag reads its default; on creation,
 * values are migrated from SharedPreferences stored under the same name.
 */
private val dataStoreDelegate: ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore(name
    = "feature_flag_data_store", corruptionHandler =
    ReplaceFileCorruptionHandler { emptyPreferences() }, produceMigrations =
    { context -> listOf(SharedPreferencesMigration(context, "feature_flag_data_store")) })

internal val Context.dataStore: DataStore<Preferences> by dataStoreDelegate
