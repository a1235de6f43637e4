/*
 * Attachment button action that only sets the sheet visibility flag to true.
 */
package com.lorvelix.feature.messaging

import androidx.compose.runtime.MutableState

internal class ShowAttachmentSheetAction(
    val sheetVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        sheetVisible.value = true
    }
}
