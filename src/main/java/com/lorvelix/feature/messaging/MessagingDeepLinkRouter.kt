/*
 * Handles the messaging deep link in two ways. Inside a running navigation graph, navigate has the
 * messaging API push the thread list. From outside, launchDeepLink asks the root feature for its
 * MESSAGE screen.
 */
package com.lorvelix.feature.messaging

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavController
import com.lorvelix.core.platform.DeepLinkDestinationRouter
import com.lorvelix.feature.messaging.api.MessagingFeatureApi
import com.lorvelix.feature.root.api.RootFeatureApi
import com.lorvelix.feature.root.api.RootScreen
import javax.inject.Inject

/** Opens the Messaging tab for the messaging deep link; the uri carries nothing more. */
class MessagingDeepLinkRouter @Inject constructor(
  messagingFeatureApiImpl: MessagingFeatureApiImpl,
  private val rootFeatureApi: RootFeatureApi,
) : DeepLinkDestinationRouter {
  /**
   * Typed as the interface, so calls reach MessagingFeatureApiImpl only through
   * MessagingFeatureApi.
   */
  private val messagingFeatureApi: MessagingFeatureApi = messagingFeatureApiImpl

  override fun navigate(uri: Uri, navController: NavController) {
    // registerNavigation pops any earlier thread list entry first, so repeated links leave a
    // single entry.
    messagingFeatureApi.registerNavigation(navController)
  }

  override fun launchDeepLink(context: Context, uri: Uri, launcher: ActivityResultLauncher<*>) {
    // Both the uri and the launcher go unused on this path.
    rootFeatureApi.navigate(context, RootScreen.MESSAGE)
  }
}
