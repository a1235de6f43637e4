package com.lorvelix.feature.messaging.data

import kotlinx.parcelize.Parcelize

/**
 * A photo attachment.
 */
@Parcelize
data class Photo(
  override val data: AttachmentData?,
  val mimeType: String,
  val id: String
) : Attachment() {
  // An empty id means the attachment has no id yet.
  override val attachmentId: String?
    get() = if (id.isEmpty()) null else id

  /**
   * Keeps mimeType and id; only the data is replaced by the given bytes.
   */
  override fun withBytes(bytes: ByteArray): Attachment = Photo(AttachmentData.Bytes(bytes), mimeType, id)
}
