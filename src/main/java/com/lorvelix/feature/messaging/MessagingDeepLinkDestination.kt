package com.lorvelix.feature.messaging

import android.content.Context
import android.net.Uri
import com.lorvelix.core.platform.DeepLinkDestination
import com.lorvelix.core.platform.DeepLinkDestinationRouter
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Deep link destination to handle opening messaging
 *
 * @param appContext application context
 * @param router instance of router
 */
class MessagingDeepLinkDestination @Inject constructor(
  @ApplicationContext val appContext: Context,
  val router: MessagingDeepLinkRouter,
) : DeepLinkDestination {

  /**
   * Always returns the injected router; context and uri are unused.
   */
  override fun createRouter(context: Context, uri: Uri): DeepLinkDestinationRouter {
    return router
  }

  /**
   * Compares the path only, so scheme, host and query never affect the match.
   */
  override fun canHandleUri(uri: Uri): Boolean {
    return uri.path == appContext.getString(R.string.messaging_deeplink_path)
  }
}
