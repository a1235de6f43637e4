/*
 * Models a message's content as text only, a picture with optional text, or a file with optional
 * text, and builds the right kind from user input.
 */
package com.lorvelix.feature.messaging.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class MessagePayload : Parcelable {

  abstract val text: String?

  data class Text(override val text: String) : MessagePayload()

  data class Picture(override val text: String?, val picture: Photo) : MessagePayload()

  data class File(val file: FileAttachment, override val text: String?) : MessagePayload()

  companion object {
    // An attachment wins, even with blank text: a Photo becomes Picture and a FileAttachment
    // becomes File. With no attachment, non-blank text becomes Text and blank text fails.
    fun create(text: String, attachment: Attachment?): Result<MessagePayload> {
      return attachment
        ?.let { attachmentValue ->
          val payload =
            when (attachmentValue) {
              is Photo -> Picture(text, attachmentValue)
              is FileAttachment -> MessagePayload.File(attachmentValue, text)
            }
          Result.success(payload)
        }
        ?: when {
          text.isNotBlank() -> Result.success(Text(text))
          else -> Result.failure(IllegalArgumentException("Text and attachment URI are both empty"))
        }
    }
  }
}
