/*
 * Fixed sample messages, threads, attachments and lookup maps for previews, built once when the
 * object is first accessed. Every timestamp is an offset from one parsed start time, so the
 * relative order of the messages stays fixed. Professional messages use the professional's id as
 * sender, which isFromProfessional recognizes, while patient messages use a patients/ sender. The
 * block and sub-block values are filled by their add and prepend calls during initialization, and
 * later values reuse earlier ones, so declaration order matters.
 */
package com.lorvelix.feature.messaging

import com.lorvelix.core.common.extractInitials
import com.lorvelix.core.design.PreviewDataGenerated
import com.lorvelix.feature.messaging.data.AttachmentData
import com.lorvelix.feature.messaging.data.FileAttachment
import com.lorvelix.feature.messaging.data.Message
import com.lorvelix.feature.messaging.data.MessageBlockData
import com.lorvelix.feature.messaging.data.MessagePayload
import com.lorvelix.feature.messaging.data.MessageSubBlockData
import com.lorvelix.feature.messaging.data.MessageThread
import com.lorvelix.feature.messaging.data.Organization
import com.lorvelix.feature.messaging.data.OrganizationMap
import com.lorvelix.feature.messaging.data.Photo
import com.lorvelix.feature.messaging.data.Professional
import com.lorvelix.feature.messaging.data.ProfessionalMap
import java.time.ZonedDateTime

/** Static message preview data */
@PreviewDataGenerated
object MessagePreviewData {
  val professional = Professional(id = "professionals/1", name = "Jordan Sample")
  /**
   * Keyed by the professional's id, so a lookup by a message's senderId finds this professional.
   */
  val professionalMap = ProfessionalMap().apply {
    put(professional.id, professional)
  }
  val organizationId = "organizations/1"
  val organization = Organization(id = organizationId, displayName = "The pirates")
  val organizationMap = OrganizationMap().apply {
    put(organization.id, organization)
  }

  /**
   * Anchor for all sample timestamps below; each message subtracts from it rather than parsing its
   * own time.
   */
  val startTime = ZonedDateTime.parse("2023-08-16T12:30:00Z[America/Toronto]")
  /**
   * Listed newest first: sent 60, 70, 120 and 120.5 minutes before startTime; only the first has
   * an updateTime different from its sentTime, 10 minutes later.
   */
  val messages = listOf(Message(
    id = "messages/1",
    sentTime = startTime.minusHours(1),
    updateTime = startTime.minusHours(1).plusMinutes(10),
    senderId = professional.id,
    text = "I'll check out my https://myspace.com/ and http://geocities.com/Il pages",
  ), Message(
    id = "messages/2",
    sentTime = startTime.minusHours(1).minusMinutes(10),
    updateTime = startTime.minusHours(1).minusMinutes(10),
    senderId = professional.id,
    text = "I'm the doctor now",
  ), Message(
    id = "messages/3",
    sentTime = startTime.minusHours(2),
    updateTime = startTime.minusHours(2),
    senderId = professional.id,
    text = "LOOK at me",
  ), Message(
    id = "messages/4",
    sentTime = startTime.minusHours(2).minusSeconds(30),
    updateTime = startTime.minusHours(2).minusSeconds(30),
    senderId = professional.id,
    text = "Look at me",
  ))

  internal val messageBlock = MessageBlockData(
    senderDisplayName = professional.name,
    senderInitials = professional.name.extractInitials()
  ).apply {
    // Adds the four messages in list order, so the newest is added first.
    messages.forEach { addMessage(it) }
  }

  /**
   * Three copies of the first message that keep its id and sender and change only sentTime and
   * text.
   */
  internal val subBlockData = MessageSubBlockData().apply {
    // The prepend calls run from the newest (24m40s before startTime) to the oldest (25m20s
    // before).
    prepend(this@MessagePreviewData.messages[0].copy(sentTime = startTime.minusMinutes(25).plusSeconds(20),
      payload = MessagePayload.Text(
      text = "A slightly newer message",
    )))
    prepend(this@MessagePreviewData.messages[0].copy(sentTime = startTime.minusMinutes(25),
      payload = MessagePayload.Text(
      text = "A message",
    )))
    prepend(this@MessagePreviewData.messages[0].copy(sentTime = startTime.minusMinutes(25).minusSeconds(20),
      payload = MessagePayload.Text(
      text = "A slightly older message",
    )))
  }

  /**
   * Patient-side messages sent at the same times as the first two sub-block entries; their sender
   * lacks the professionals/ prefix, so isFromProfessional returns false for them.
   */
  private val otherMessages = listOf(Message(
    id = "messages/5",
    sentTime = startTime.minusMinutes(25).plusSeconds(20),
    updateTime = startTime.minusMinutes(25).plusSeconds(20),
    senderId = "patients/1",
    text = "I said sure",
  ), Message(
    id = "messages/6",
    sentTime = startTime.minusMinutes(25),
    updateTime = startTime.minusMinutes(25),
    senderId = "patients/1",
    text = "Sure",
  ))

  internal val otherMessageBlock = MessageBlockData(
    senderDisplayName = "You",
    senderInitials = "ME",
  ).apply {
    otherMessages.forEach { addMessage(it) }
  }

  val firstMessage = messages[0]
  /**
   * Its threadId equals breadThread's id, and breadThread uses it as its last message.
   */
  val threadMessage = messages[1].copy(
    threadId = "message_threads/2",
  )

  val photo = Photo(
    data = AttachmentData.Bytes(byteArrayOf(1, 2, 3)),
    mimeType = "image/jpeg",
    id = "",
  )

  /**
   * Uses the same photo as pictureWithTextMessage; the null text makes this the picture-only
   * variant.
   */
  val pictureMessage = firstMessage.copy(
    payload = MessagePayload.Picture(
      text = null,
      picture = photo,
    ),
  )

  val pictureWithTextMessage = firstMessage.copy(
    payload = MessagePayload.Picture(
      text = "This message has text and photo",
      picture = photo,
    ),
  )

  /**
   * Holds metadata only and no data bytes; fileSize is an unsigned literal.
   */
  val pdfAttachment = FileAttachment(
    data = null,
    mimeType = "application/pdf",
    title = "magna-carta.pdf",
    fileSize = 47118u,
    id = "messageAttachments/affd317b-571b-4440-ae57-810137963b46",
  )

  val pdfMessage = firstMessage.copy(
    payload = MessagePayload.File(
      file = pdfAttachment,
      text = "This message has text and a PDF attachment",
    ),
  )

  /**
   * Uses a non-PDF MIME type, unlike pdfMessage, with the same text-plus-file payload shape.
   */
  val unsupportedFileMessage = firstMessage.copy(
    payload = MessagePayload.File(
      file = FileAttachment(
        data = null,
        mimeType = "application/vnd.microsoft.portable-executable",
        title = "definitely-a-virus.exe",
        fileSize = 98674u,
        id = "messageAttachments/54931b1c-42d5-46bd-8491-f5f754266f71"
      ),
      text = "This message has text and an unsupported file attachment"
    )
  )

  /**
   * patientId matches the patient sender used in otherMessages.
   */
  val thread = MessageThread(
    id = "message_threads/1",
    organizationId = organizationId,
    title = "Stealing this boat",
    patientId = "patients/1",
    lastMessage = firstMessage,
  )

  val breadThread = MessageThread(
    id = "message_threads/2",
    organizationId = organizationId,
    title = "Getting this bread",
    patientId = "patients/1",
    lastMessage = threadMessage,
  )
}
