package com.lorvelix.feature.messaging.data

import android.net.Uri

/**
 * Represents the state of generating the [LinkPreviewData] for a given URL.
 *
 * [Loading], [Error], and [Success] all contain [uri], the [Uri] that they are/were generating
 * [LinkPreviewData] for.
 */
sealed class LinkPreviewDataState(val uri: Uri?) {
  /**
   * Loading always has a non-null uri, while Error and Success may carry a null uri.
   */
  class Loading(requestedUri: Uri) : LinkPreviewDataState(requestedUri)

  class Error(uri: Uri?) : LinkPreviewDataState(uri)

  class Success(uri: Uri?, val linkPreviewData: LinkPreviewData) : LinkPreviewDataState(uri)
}
