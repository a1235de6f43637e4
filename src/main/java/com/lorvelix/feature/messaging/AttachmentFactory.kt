/*
 * Builds attachment objects from content URIs and later makes sure their bytes are loaded.
 * createUnresolvedAttachment reads only the MIME type and returns a Photo or FileAttachment that
 * still points at the URI, with an empty id. resolveAttachment then turns any attachment into one
 * with usable data. It reads the bytes from the URI, keeps bytes that are already present, or
 * fetches from MessagingRepository by attachment id when there is no data at all. Both methods
 * report problems as a failed Result instead of throwing.
 */
package com.lorvelix.feature.messaging

import android.net.Uri

import com.lorvelix.core.common.BlobConverterImpl
import com.lorvelix.core.platform.BlobConverter
import com.lorvelix.feature.messaging.data.Attachment
import com.lorvelix.feature.messaging.data.AttachmentData
import com.lorvelix.feature.messaging.data.FileAttachment
import com.lorvelix.feature.messaging.data.Photo

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AttachmentFactory @Inject constructor(
    blobConverter: BlobConverterImpl,
    private val messagingRepository: MessagingRepository,
) {
    /**
     * Exposes the injected implementation only through the BlobConverter interface type.
     */
    val blobConverter: BlobConverter = blobConverter

    /**
     * Returns failure when the blob or its MIME type cannot be read, or when the type matches
     * neither branch; no bytes are loaded here.
     */
    suspend fun createUnresolvedAttachment(uri: Uri): Result<Attachment> {
        val mimeType =
            blobConverter.readBlob(uri)?.mimeType
                ?: return Result.failure(IllegalArgumentException("Failed to get MIME type from URI"))

        return when {
            MessageConstants.imageMimeTypes.contains(mimeType) ->
                Result.success(
                    Photo(
                        data = AttachmentData.Uri(uri),
                        mimeType = mimeType,
                        id = "",
                    )
                )

            // Only types not already taken as images reach this branch, since the first matching
            // case wins.
            MessageConstants.pdfMimeType.contains(mimeType) -> {
                val title = blobConverter.getTextContent(uri)
                Result.success(
                    FileAttachment(
                        data = AttachmentData.Uri(uri),
                        mimeType = mimeType,
                        title = title,
                        fileSize = null,
                        id = "",
                    )
                )
            }

            else -> Result.failure(IllegalArgumentException("Unsupported attachment type: $mimeType"))
        }
    }

    suspend fun resolveAttachment(attachment: Attachment): Result<Attachment> {
        when (val data = attachment.data) {
            is AttachmentData.Uri -> {
                // Any error from the read is replaced by this fixed message; the original
                // exception is not passed on.
                val bytes =
                    blobConverter.readBytesSuspending(data.uri).getOrNull()
                        ?: return Result.failure(
                            IllegalArgumentException("Failed to parse photo from URI")
                        )
                // The result keeps the original attachment's kind and metadata, with the URI data
                // swapped for the bytes just read.
                return Result.success(attachment.withBytes(bytes))
            }
            is AttachmentData.Bytes -> {
                return Result.success(attachment)
            }
            null -> {
                val id = attachment.attachmentId
                // An empty id reads as null, so an attachment without an id fails here instead of
                // reaching the repository.
                return if (id != null) {
                    // The repository's Result is returned as is, success or failure.
                    messagingRepository.getMessageAttachment(id)
                } else {
                    Result.failure(IllegalArgumentException("Attachment has no data"))
                }
            }
        }
    }
}
