/*
 * Converts between the messaging service's protobuf types and the app's data classes. Incoming
 * data flows Thread to MessageThread through toMessage, which builds the payload from the first
 * attachment via toAttachment. Outgoing payloads go back through MessagePayload.toProto. An
 * attachment whose blob is empty comes out with null data, which resolveAttachment later fetches
 * from the repository by id. An unknown MIME type throws, and the exception goes up through every
 * converter that calls toAttachment.
 */
package com.lorvelix.feature.messaging

import com.google.protobuf.Timestamp
import com.google.protobuf.kotlin.toByteString
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.protos.fromProtoTimestamp
import com.lorvelix.feature.messaging.data.Attachment
import com.lorvelix.feature.messaging.data.AttachmentData
import com.lorvelix.feature.messaging.data.FileAttachment
import com.lorvelix.feature.messaging.data.Message
import com.lorvelix.feature.messaging.data.MessagePayload
import com.lorvelix.feature.messaging.data.MessageThread
import com.lorvelix.feature.messaging.data.Organization
import com.lorvelix.feature.messaging.data.OrganizationMap
import com.lorvelix.feature.messaging.data.Photo
import com.lorvelix.feature.messaging.data.Professional
import com.lorvelix.feature.messaging.data.ProfessionalMap

import raldano.app.bff.api.v1.MessagingServiceOuterClass
import raldano.app.bff.api.v1.messageAttachment
import raldano.app.bff.api.v1.messagePayload

/**
 * The image check comes first, so a type listed in both sets becomes a Photo.
 */
internal fun MessagingServiceOuterClass.MessageAttachment.toAttachment(): Attachment {
    val isImage = mimeType in MessageConstants.imageMimeTypes
    return when {
        isImage -> {
            // A Photo with null data is fetched by its name when it is resolved.
            val bytes = if (blob.isEmpty) null else blob.toByteArray()
            Photo(
                data = bytes?.let { AttachmentData.Bytes(it) },
                mimeType = mimeType,
                id = name,
            )
        }
        mimeType in MessageConstants.pdfMimeTypes -> {
            val bytes = if (blob.isEmpty) null else blob.toByteArray()
            // An unset message field reads back as its default instance, so this keeps an absent
            // meta from showing up as an empty title and a zero size.
            val fileMeta = if (hasFileMeta()) fileMeta else null
            FileAttachment(
                data = bytes?.let { AttachmentData.Bytes(it) },
                mimeType = mimeType,
                title = fileMeta?.title,
                fileSize = fileMeta?.size?.toUInt(),
                id = name,
            )
        }
        else -> {
            // The text includes the whole proto's string form, not only the MIME type.
            val message = "Cannot convert unknown mime type, $this"
            LorvelixLogger.logInfo(message)
            throw IllegalArgumentException(message)
        }
    }
}

internal fun MessagingServiceOuterClass.Message.toMessage(): Message {
    // An explicitly sent zero timestamp also equals the default instance and is treated as unset.
    val messageDate = sentTime.fromProtoTimestamp()
    // An unset update time falls back to the sent time.
    val lastUpdateDate =
        if (updateTime == Timestamp.getDefaultInstance()) {
            sentTime.fromProtoTimestamp()
        } else {
            updateTime.fromProtoTimestamp()
        }
    val protoPayload = payload
    val messagePayload =
        if (protoPayload.attachmentsCount > 0) {
            // Only the first attachment is kept; any further ones are dropped.
            val attachment = protoPayload.attachmentsList[0]
            // Blank text beside an attachment becomes null, but a text-only payload keeps
            // messageText unchanged, even when empty.
            val text =
                if (!protoPayload.messageText.isNullOrBlank()) protoPayload.messageText else null
            // The two payload constructors take text and attachment in opposite order.
            when (val converted = attachment.toAttachment()) {
                is Photo -> MessagePayload.Picture(text, converted)
                is FileAttachment -> MessagePayload.File(converted, text)
            }
        } else {
            MessagePayload.Text(protoPayload.messageText)
        }
    return Message(
        id = id,
        patientId = patientId,
        threadId = threadId,
        sentTime = messageDate,
        updateTime = lastUpdateDate,
        senderId = senderId,
        payload = messagePayload,
        isRead = isRead,
    )
}

/**
 * lastMessage is converted eagerly, so an unknown attachment type in it makes the whole thread
 * conversion throw.
 */
internal fun MessagingServiceOuterClass.Thread.toMessageThread(): MessageThread {
    return MessageThread(
        id = id,
        title = title,
        patientId = patientId,
        organizationId = organizationId,
        lastMessage = lastMessage.toMessage(),
    )
}

/**
 * Converts a Map<String, MessagingServiceOuterClass.Professional> to ProfessionalMap.
 */
fun Map<String, MessagingServiceOuterClass.Professional>.toProfessionalMap():
    ProfessionalMap {
    // Keys are kept from the source map; only id and name are copied from each proto value.
    val professionalMap = ProfessionalMap()
    professionalMap.putAll(
        this.mapValues {
            Professional(id = it.value.id, name = it.value.name)
        }
    )
    return professionalMap
}

/**
 * Converts a Map<String, Organization> to OrganizationMap.
 */
fun Map<String, Organization>.toOrganizationMap(): OrganizationMap {
    // Copies the entries into a new OrganizationMap; the Organization values themselves are
    // shared, not copied.
    val organizationMap = OrganizationMap()
    organizationMap.putAll(this)
    return organizationMap
}

/**
 * Produces at most one attachment, matching toMessage, which reads only the first.
 */
internal fun MessagePayload.toProto():
    MessagingServiceOuterClass.MessagePayload {
    val attachments: List<MessagingServiceOuterClass.MessageAttachment> =
        when (this) {
            is MessagePayload.Text -> emptyList()
            is MessagePayload.Picture -> {
                val pic = picture
                listOf(messageAttachment {
                    name = pic.id
                    // When bytes are absent the blob stays unset, and the name alone identifies
                    // the attachment.
                    pic.bytes?.let { blob = it.toByteString() }
                    mimeType = pic.mimeType
                })
            }
            is MessagePayload.File -> {
                val file = file
                listOf(messageAttachment {
                    name = file.id
                    file.bytes?.let { blob = it.toByteString() }
                    mimeType = file.mimeType
                    // fileMeta is always set for files, and is left empty when neither title nor
                    // size is known.
                    val metaBuilder = MessagingServiceOuterClass.FileAttachmentMeta.newBuilder()
                    file.title?.let { metaBuilder.setTitle(it) }
                    file.fileSize?.let { metaBuilder.setSize(it.toInt()) }
                    fileMeta = metaBuilder.build()
                })
            }
        }

    return messagePayload {
        // The qualified receiver is needed because inside the builder lambda plain this is the
        // proto builder, not the payload; null text leaves messageText unset.
        this@toProto.text?.let { messageText = it }
        for (attachment in attachments) {
            // Here this.attachments is the builder's repeated field, and += appends to it.
            this.attachments += attachment
        }
    }
}
