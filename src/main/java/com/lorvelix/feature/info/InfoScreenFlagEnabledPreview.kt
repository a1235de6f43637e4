/*
 * Shows InfoScreen in the Compose preview with showImage on, fed a Success state built from
 * InfoPreviewData.previewInfo and a remembered CanScroll holder, so the image branch is exercised.
 */
package com.lorvelix.feature.info

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.lorvelix.core.design.CanScroll
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.feature.bundle.StepScreenState

@Preview
@Composable
private fun InfoScreen_FlagEnabled_Preview() {
    val canScroll = remember { mutableStateOf(CanScroll()) }
    LorvelixTheme {
        InfoScreen(
            stepScreenState = StepScreenState.Success(InfoPreviewData.previewInfo),
            canScroll = canScroll,
            showImage = true,
        )
    }
}
