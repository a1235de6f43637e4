/*
 * Handles settings deep links in two ways. launchDeepLink starts SettingsActivity through the
 * caller's launcher. navigate hands the NavController to the profile feature rather than to a
 * settings destination. Neither method reads the uri.
 */
package com.lorvelix.feature.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavController
import com.lorvelix.core.platform.DeepLinkDestinationRouter
import com.lorvelix.feature.profile.api.ProfileFeatureApi
import javax.inject.Inject

class SettingsDeepLinkRouter @Inject constructor(
    private val profileFeatureApi: ProfileFeatureApi
) : DeepLinkDestinationRouter {

    override fun launchDeepLink(context: Context, uri: Uri, launcher: ActivityResultLauncher<*>) {
        // The launcher must take an Intent input, because this cast is not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        (launcher as ActivityResultLauncher<Intent>).launch(Intent(context, SettingsActivity::class.java))
    }

    override fun navigate(uri: Uri, controller: NavController) {
        profileFeatureApi.navigateToProfile(controller)
    }
}
