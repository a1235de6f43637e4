package com.lorvelix.core.sharedpreferences

import android.content.Context

import androidx.annotation.VisibleForTesting

import javax.inject.Singleton

/**
 * Represents debug preferences for the app. These are used to adjust development behavior.
 */
@Singleton
class DebugPreferences(
  context: Context
) {
  /**
   * The package-name prefix keeps this file apart from other apps' and modules' preference files.
   */
  private val preferences =
    context.getSharedPreferences(
      preferencesFileName(context, "debug_prefs"),
      Context.MODE_PRIVATE
    )

  /** Whether the app should use a fake messaging response. */
  val isFakeMessagingEnabled: Boolean
    get() = preferences.getBoolean(KEY_USE_FAKE_MESSAGING_RESPONSE, false)

  @VisibleForTesting
  companion object {
    // isFakeMessagingEnabled reads this key and returns false when it is absent.
    const val KEY_USE_FAKE_MESSAGING_RESPONSE = "use_fake_messaging_response"
  }
}
