@file:OptIn(ExperimentalMaterial3Api::class)

package com.lorvelix.core.design

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Date picker dialog styled with the Lorvelix colors.
 * Callers provide the dialog buttons, picker state, and dismiss handler.
 */
@Composable
fun LorvelixDatePicker(
    datePickerState: DatePickerState,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit,
    dialogContent: @Composable () -> Unit,
) {
    // The dialog container and the picker take their colors from the same builder, so both share
    // the Lorvelix paper surface.
    val datePickerColors = datePickerColors()

    // content fills the confirm button slot and dialogContent the dismiss button slot; the picker
    // body is fixed below.
    DatePickerDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = content,
        dismissButton = dialogContent,
        colors = datePickerColors
    ) {
        // With the mode toggle hidden, users can only pick from the calendar, not switch to typed
        // input.
        DatePicker(
            state = datePickerState,
            showModeToggle = false,
            colors = datePickerColors()
        )
    }
}

/**
 * Surface, muted text and today border come from Lorvelix roles; selection and day text stay on the
 * Material primary and onSurface colors.
 */
@Composable
fun datePickerColors(): DatePickerColors =
    DatePickerDefaults.colors(
        containerColor = LorvelixTheme.colorScheme.surfacePaper,
        titleContentColor = LorvelixTheme.colorScheme.typeMuted,
        headlineContentColor = MaterialTheme.colorScheme.onSurface,
        weekdayContentColor = LorvelixTheme.colorScheme.typeMuted,
        yearContentColor = MaterialTheme.colorScheme.onSurface,
        currentYearContentColor = MaterialTheme.colorScheme.onSurface,
        selectedYearContentColor = MaterialTheme.colorScheme.onPrimary,
        selectedYearContainerColor = MaterialTheme.colorScheme.primary,
        dayContentColor = MaterialTheme.colorScheme.onSurface,
        selectedDayContentColor = MaterialTheme.colorScheme.onPrimary,
        selectedDayContainerColor = MaterialTheme.colorScheme.primary,
        todayContentColor = MaterialTheme.colorScheme.onSurface,
        todayDateBorderColor = LorvelixTheme.colorScheme.iconDefault,
    )

@Preview
@Composable
private fun LorvelixDatePicker_Preview() {
    // Wrapped in LorvelixTheme so the Lorvelix color roles resolve in the preview.
    LorvelixTheme {
        LorvelixDatePicker(
            datePickerState = rememberDatePickerState(),
            onDismissRequest = {},
            content = {},
            dialogContent = {},
        )
    }
}
