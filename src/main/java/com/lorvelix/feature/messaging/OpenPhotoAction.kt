/*
 * Binds a photo to a callback: invoking it passes the photo from the given data to onClick.
 */
package com.lorvelix.feature.messaging

import com.lorvelix.feature.messaging.data.FocusPhotoData
import com.lorvelix.feature.messaging.data.Photo

internal class OpenPhotoAction(
    private val onClick: (Photo) -> Unit,
    private val data: FocusPhotoData
) : () -> Unit {
    override operator fun invoke() {
        onClick(data.photo)
    }
}
