/*
 * Accepts a file attachment and ignores it; a do-nothing file callback.
 */
package com.lorvelix.feature.messaging

import com.lorvelix.feature.messaging.data.FileAttachment

internal object NoOpFile : (FileAttachment) -> Unit {
    override fun invoke(file: FileAttachment) {
        /* NO-OP */
    }
}
