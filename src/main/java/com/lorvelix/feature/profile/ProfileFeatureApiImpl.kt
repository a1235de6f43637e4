/*
 * Gives other features two ways into profile. One launches ProfileActivity through a launcher the
 * caller supplies, which is cast to take an Intent. The other navigates the given NavController to
 * SettingsRoute.
 */
package com.lorvelix.feature.profile

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavController
import com.lorvelix.feature.profile.api.ProfileFeatureApi

internal class ProfileFeatureApiImpl : ProfileFeatureApi {
  override fun openProfileSettings(context: Context, activityResultLauncher: ActivityResultLauncher<*>) {
    @Suppress("UNCHECKED_CAST")
    (activityResultLauncher as ActivityResultLauncher<Intent>).launch(Intent(context, ProfileActivity::class.java))
  }

  override fun navigateToProfile(controller: NavController) {
    controller.navigate(
      SettingsRoute,
    )
  }
}
