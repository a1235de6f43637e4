package com.lorvelix.feature.security

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import java.time.Instant
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.map

@Singleton
class SecurityPreferences @Inject constructor(@ApplicationContext context: Context) {
    private val dataStore = context.dataStore

    companion object {
        val BIOMETRICS_ENROLLED: Preferences.Key<Boolean> = booleanPreferencesKey(name = "biometrics_enrolled")
        val BIOMETRICS_DECLINE_COUNT: Preferences.Key<Int> = intPreferencesKey(name = "biometrics_decline_count")
        val BIOMETRICS_DECLINE_TIME_MS: Preferences.Key<Long> = longPreferencesKey(name = "biometrics_decline_time_ms")
    }

    fun getEnrolledFlow() = dataStore.data.map {
        it[BIOMETRICS_ENROLLED] ?: false
    }

    fun getDeclineCountFlow() = dataStore.data.map {
        it[BIOMETRICS_DECLINE_COUNT] ?: 0
    }

    /**
     * A missing timestamp reads as Instant.EPOCH, so a user who never declined looks as if the
     * last decline was long ago.
     */
    fun getDeclineTimeFlow() = dataStore.data.map {
        it[BIOMETRICS_DECLINE_TIME_MS]
            ?.let(Instant::ofEpochMilli)
            ?: Instant.EPOCH
    }

    suspend fun setBiometricsEnrolled(enrolled: Boolean) {
        dataStore.edit {
            it[BIOMETRICS_ENROLLED] = enrolled
        }
    }

    suspend fun setBiometricDeclineCount(count: Int) {
        dataStore.edit {
            it[BIOMETRICS_DECLINE_COUNT] = count
        }
    }

    suspend fun setBiometricDeclineTimestamp(timestamp: Instant) {
        dataStore.edit {
            // Stored as epoch milliseconds, so sub-millisecond precision is dropped; toEpochMilli
            // throws ArithmeticException for instants beyond the long range.
            it[BIOMETRICS_DECLINE_TIME_MS] = timestamp.toEpochMilli()
        }
    }

    /**
     * Removes every key in this store, so all three flows fall back to their defaults.
     */
    suspend fun clear() {
        dataStore.edit {
            it.clear()
        }
    }
}
