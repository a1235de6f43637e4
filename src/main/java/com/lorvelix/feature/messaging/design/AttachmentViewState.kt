/*
 * Models an attachment slot as empty, a file with an optional preview bitmap, or a photo. Each
 * filled state also exposes its item through the shared `attachment` field.
 */
package com.lorvelix.feature.messaging.design

import android.graphics.Bitmap

import com.lorvelix.feature.messaging.data.Attachment
import com.lorvelix.feature.messaging.data.FileAttachment
import com.lorvelix.feature.messaging.data.Photo

sealed class AttachmentViewState(val attachment: Attachment? = null) {
    /**
     * Leaves `attachment` null, so callers can test that field without matching on the subtype.
     */
    data object Empty : AttachmentViewState()

    /**
     * Holds a selected [FileAttachment] plus an optional preview bitmap.
     */
    data class FileAdded(
        val fileAttachment: FileAttachment,
        val previewBitmap: Bitmap? = null,
    ) :
        AttachmentViewState(fileAttachment)

    data class PhotoAdded(val photoAttachment: Photo) : AttachmentViewState(photoAttachment)
}
