/*
 * Accepts a photo and ignores it; a do-nothing photo callback.
 */
package com.lorvelix.feature.messaging

import com.lorvelix.feature.messaging.data.Photo

internal object NoOpPhoto : (Photo) -> Unit {
    override fun invoke(photo: Photo) {
        /* NO-OP */
    }
}
