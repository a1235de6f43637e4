package com.lorvelix.core.sharedpreferences

import android.content.Context

import androidx.annotation.VisibleForTesting

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import javax.inject.Singleton

/**
 * Represents debug preferences for the app. These are used to adjust development behavior.
 */
@Singleton
class DebugPreferences @Inject constructor(
  @ApplicationContext context: Context
) {
  /**
   * The package-name prefix keeps this file apart from other apps' and modules' preference files.
   */
  val preferences =
    context.getSharedPreferences(
      preferencesFileName(context, "debug_prefs"),
      Context.MODE_PRIVATE
    )

  /** Whether the app should use a fake messaging response. */
  val isFakeMessagingEnabled: Boolean
    get() = preferences.getBoolean(KEY_USE_FAKE_MESSAGING_RESPONSE, false)

  /** The debug switch stored under [key]; false when it is absent. */
  fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

  @VisibleForTesting
  companion object {
    // isFakeMessagingEnabled reads this key and returns false when it is absent.
    const val KEY_USE_FAKE_MESSAGING_RESPONSE = "use_fake_messaging_response"
  }
}
