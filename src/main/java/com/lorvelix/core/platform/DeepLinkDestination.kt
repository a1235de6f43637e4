package com.lorvelix.core.platform

import android.content.Context
import android.net.Uri

/** Interface for handling application deep link uri */
interface DeepLinkDestination {
  /**
   * Returns true if this component can handle the uri. If so, caller can call [createRouter] to
   * handle the deep link.
   */
  fun canHandleUri(uri: Uri): Boolean

  /**
   * May return null; call only after canHandleUri returned true for this uri.
   */
  fun createRouter(context: Context, uri: Uri): DeepLinkDestinationRouter?
}
