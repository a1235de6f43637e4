/*
 * Passes a picked attachment URI to onPicked first, then hides the sheet by clearing its
 * visibility flag.
 */
package com.lorvelix.feature.messaging

import android.net.Uri
import androidx.compose.runtime.MutableState

internal class AttachmentPickHandler(
    val onPicked: (Uri) -> Unit,
    val sheetVisible: MutableState<Boolean>,
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        onPicked(uri)
        sheetVisible.value = false
    }
}
