package com.lorvelix.core.analytics

import androidx.core.content.edit

import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.sharedpreferences.GlobalPreferences

import java.util.UUID
import javax.inject.Inject

/**
 * Implementation of [AnalyticsLoggerConfig] that stores a consistent UUID in local device storage
 * for identifying the overall installation.
 */
class ProdAnalyticsLoggerConfig @Inject constructor(
  globalPreferences: GlobalPreferences,
) : AnalyticsLoggerConfig {
  private val analyticsUuidKey = "analytics_uuid"
  override val uuid: String

  init {
    val prefs = globalPreferences.sharedPreferences

    // If there is no current ID, create and store the ID.
    val loadedUUID = prefs.getString(analyticsUuidKey, null)
    // Read once at construction; the first generated value is reused afterwards, keeping the
    // install ID stable.
    uuid =
      if (loadedUUID != null) {

        LorvelixLogger.logDebug("Found existing analytics UUID $loadedUUID")
        loadedUUID
      } else {
        val generatedUUID = UUID.randomUUID().toString()
        LorvelixLogger.logDebug("Generating new analytics UUID $generatedUUID")

        // The edit is applied asynchronously by default, but uuid is usable right away.
        prefs.edit {
          putString(analyticsUuidKey, generatedUUID)
        }

        generatedUUID
      }
  }
}
