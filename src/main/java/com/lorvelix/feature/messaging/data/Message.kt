/*
 * Holds one parcelable message: its patient, thread, sender, send and update times, payload, link
 * previews and read flag.
 */
package com.lorvelix.feature.messaging.data

import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

/** Represents a single message in a thread. */
@Parcelize
data class Message(
  val id: String,
  val patientId: String,
  val threadId: String,
  val sentTime: ZonedDateTime,
  val updateTime: ZonedDateTime,
  val senderId: String,
  val payload: MessagePayload,
  val linkPreviewUris: MutableList<Parcelable> = mutableListOf(),
  val isRead: Boolean,
) : Parcelable {
  /**
   * Builds an unread text message from id, times, sender and text, filling in fixed patient and
   * thread ids.
   */
  constructor(
    id: String,
    sentTime: ZonedDateTime,
    updateTime: ZonedDateTime,
    senderId: String,
    text: String,
  ) : this(
    id = id,
    patientId = "patients/1",
    threadId = "message_threads/1",
    sentTime = sentTime,
    updateTime = updateTime,
    senderId = senderId,
    payload = MessagePayload.Text(text),
    isRead = false,
  )
}
