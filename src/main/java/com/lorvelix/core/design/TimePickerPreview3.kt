/*
 * Shows LorvelixTimePicker set to 3:28, with a no-op dismiss; the opt-in is needed because
 * rememberTimePickerState is experimental Material3 API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.lorvelix.core.design

import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable

internal val timePickerPreview3 = @Composable {
    LorvelixTimePicker(
        onDismiss = {},
        onConfirm = LorvelixTimePickerLambda3Action.instance,
        state = rememberTimePickerState(initialHour = 3, initialMinute = 28)
    )
}
