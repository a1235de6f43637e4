package com.lorvelix.core.platform

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavController

/** The component to route deep link destination */
interface DeepLinkDestinationRouter {
  /** Start activity to launch the deep link destination. */
  fun launchDeepLink(context: Context, uri: Uri, launcher: ActivityResultLauncher<*>)

  /**
   * Navigate to the deep link destination.
   *
   * @param uri the root URI path if application is cold launched, otherwise is the deep link uri
   */
  fun navigate(uri: Uri, navController: NavController)
}
