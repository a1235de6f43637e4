package com.lorvelix.feature.messaging.data

import android.net.Uri
import com.lorvelix.core.platform.MimeType

/** Sealed class for the different states during the image sharing process */
sealed class ImageShareState {
  /** No share process has been initiated */
  data object NotStarted : ImageShareState()

  /** The share process has been initiated and is currently running */
  data object InProgress : ImageShareState()

  /**
   * The share process has finished successfully.
   *
   * @property tempUri The URI of the temporary local photo file
   * @property mimeType The mime type to be used when sharing the photo
   */
  data class Success(val tempUri: Uri, val mimeType: MimeType) : ImageShareState()

  /** The share process has finished in an error state */
  data object Error : ImageShareState()
}
