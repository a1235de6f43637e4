/*
 * Wraps an attachment's payload as either in-memory bytes or a platform Uri, both parcelable.
 */
package com.lorvelix.feature.messaging.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class AttachmentData : Parcelable {
  @Parcelize data class Bytes(val bytes: ByteArray) : AttachmentData() {
    // Compares the array contents rather than the array references
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false
      other as Bytes
      return bytes.contentEquals(other.bytes)
    }

    /**
     * Hashes the array contents, so the hash agrees with the content-based equals above.
     */
    override fun hashCode(): Int = bytes.contentHashCode()
  }

  @Parcelize data class Uri(val uri: android.net.Uri) : AttachmentData()
}
