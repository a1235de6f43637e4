package com.lorvelix.feature.messaging.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An attachment consisting of arbitrary file data.
 *
 * @param data The data of the file; either a URI or a byte array.
 * @param mimeType The MIME type of the file data.
 * @param title The title of the file, or null for untitled files.
 * @param fileSize The size of the file in bytes, or null if it is unknown.
 * @param id The ID of the file, or empty if it does not yet exist.
 */
@Parcelize
data class FileAttachment(
  override val data: AttachmentData?,
  val mimeType: String,
  val title: String?,
  val fileSize: UInt?,
  val id: String,
) : Parcelable, Attachment() {

  /**
   * An empty id becomes null, so callers never see an empty string as an ID.
   */
  override val attachmentId: String?
    get() = id.ifEmpty { null }

  /**
   * The file size is recalculated from the new array (2048 bytes gives 2048u), while mimeType,
   * title and id are kept.
   */
  override fun withBytes(bytes: ByteArray): Attachment {
    val newData = AttachmentData.Bytes(bytes)
    return copy(data = newData, fileSize = bytes.size.toUInt())
  }
}
