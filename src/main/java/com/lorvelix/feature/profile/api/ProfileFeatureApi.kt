package com.lorvelix.feature.profile.api

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavController

/** Public API for the profile feature, including settings. */
interface ProfileFeatureApi {
  /** Navigate to the profile. */
  fun navigateToProfile(navController: NavController): Unit

  /** Open the `launcher` onto the profile's settings. */
  fun openProfileSettings(context: Context, launcher: ActivityResultLauncher<*>): Unit

  /**
   * Left empty so extensions can be declared on it and called through the interface name.
   */
  companion object
}
