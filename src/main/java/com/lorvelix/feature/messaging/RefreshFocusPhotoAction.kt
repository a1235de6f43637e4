/*
 * Replaces the focused photo with a copy whose coilHashCode is one higher, so observers of the
 * state receive a new value.
 */
package com.lorvelix.feature.messaging

import androidx.compose.runtime.MutableState
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.feature.messaging.data.FocusPhotoData

internal class RefreshFocusPhotoAction(
    private val data: FocusPhotoData,
    private val state: MutableState<FocusPhotoData?>
) : () -> Unit {
    override operator fun invoke() {
        // All other fields are copied unchanged; for example, a hash of 4 becomes 5, with the same
        // image data, description and photo.
        val hashCode = data.coilHashCode.inc()
        state.value =
            FocusPhotoData(
                rpcImageData = data.rpcImageData,
                coilHashCode = hashCode,
                contentDescription = data.contentDescription,
                photo = data.photo
            )
        LorvelixLogger.logDebug(
            "FullScreenImageDialog refresh request, hash updated to $hashCode"
        )
    }
}
