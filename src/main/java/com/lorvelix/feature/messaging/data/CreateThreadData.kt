package com.lorvelix.feature.messaging.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Consolidated container for data to send when creating a new thread.
 */
@Parcelize
data class CreateThreadData(
  val threadTitle: String,
  val messageText: String,
  val attachment: Attachment?,
) : Parcelable {

  /**
   * A whitespace-only title or text still counts as content, so this is false.
   */
  val isEmpty: Boolean
    get() = threadTitle.isEmpty() && messageText.isEmpty() && attachment == null
}
