package com.lorvelix.feature.messaging.data

import android.os.Parcelable

/**
 * Represents an attachment to a message.
 *
 * An attachment whose [attachmentId] is null has no ID yet.
 */
sealed class Attachment : Parcelable {
  /**
   * Subclasses decide when the ID counts as missing; FileAttachment treats an empty id as null.
   */
  abstract val attachmentId: String?
  abstract val data: AttachmentData?

  val bytes: ByteArray?
    get() = (data as? AttachmentData.Bytes)?.bytes

  /** Returns a copy of this attachment with the provided [bytes] value */
  abstract fun withBytes(bytes: ByteArray): Attachment
}
