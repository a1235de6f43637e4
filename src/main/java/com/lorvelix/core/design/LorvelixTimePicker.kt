/*
 * Shows a Material 3 time picker inside a dialog, themed from both MaterialTheme and LorvelixTheme
 * colors, with a title above it and Cancel and OK buttons below. The caller owns the
 * TimePickerState and both callbacks, so the dialog keeps no time of its own: the picker edits the
 * passed state in place, and the caller reads the hour and minute from it when onConfirm fires.
 * Showing and hiding the dialog is likewise left to the caller.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.lorvelix.core.design

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * The default title is resolved from a string resource during composition, so it follows the
 * current locale.
 */
@Composable
fun LorvelixTimePicker(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    state: TimePickerState,
    title: String = stringResource(id = R.string.core_design_time_picker_title)
) {
    // Default DialogProperties let a back press or a tap outside close the dialog, and both go
    // through onDismiss, the same callback as the Cancel button.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties()) {
        // IntrinsicSize.Min shrinks the surface to the smallest size the picker and buttons need;
        // the background and the surface clip share the extraLarge shape so their corners line up.
        Surface(
            modifier = Modifier
                .width(IntrinsicSize.Min)
                .height(IntrinsicSize.Min)
                .background(
                    shape = MaterialTheme.shapes.extraLarge,
                    color = LorvelixTheme.colorScheme.surface
                ),
            shape = MaterialTheme.shapes.extraLarge,
            tonalElevation = Spacing.spacingLarge,
            color = LorvelixTheme.colorScheme.surface,
        ) {
            // An alpha of 0.08 leaves only a faint tint of inverseSurface over the surface color,
            // so the dial face stays light behind the numbers.
            val dialColor: Color = MaterialTheme.colorScheme.inverseSurface.copy(alpha = 0.08f)
            // Selected dial numbers use the surface color so they stand out against the
            // primary-colored selector drawn beneath them.
            val newColors =
                TimePickerDefaults.colors(// Dial face
                    clockDialColor = dialColor,
                    clockDialSelectedContentColor = LorvelixTheme.colorScheme.surface,
                    clockDialUnselectedContentColor = MaterialTheme.colorScheme.onSurface,
                    selectorColor = MaterialTheme.colorScheme.primary,
                    // Period selector
                    periodSelectorBorderColor = MaterialTheme.colorScheme.primary,
                    periodSelectorSelectedContainerColor = MaterialTheme.colorScheme.primaryContainer,
                    periodSelectorUnselectedContainerColor = LorvelixTheme.colorScheme.surfaceVariant,
                    periodSelectorSelectedContentColor = MaterialTheme.colorScheme.primary,
                    periodSelectorUnselectedContentColor = LorvelixTheme.colorScheme.onSurface,
                    // Time selector
                    timeSelectorSelectedContainerColor = MaterialTheme.colorScheme.primaryContainer,
                    timeSelectorUnselectedContainerColor = LorvelixTheme.colorScheme.surface,
                    timeSelectorSelectedContentColor = MaterialTheme.colorScheme.primary,
                    timeSelectorUnselectedContentColor = LorvelixTheme.colorScheme.onSurface
                )
            Column(
                modifier = Modifier.padding(Spacing.spacingLargest),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    title, modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = Spacing.spacingLargest), color = LorvelixTheme.colorScheme.onSurface, style = MaterialTheme.typography.labelMedium)

                // Dragging the dial or switching the period writes straight into state; nothing is
                // copied, and pressing Cancel leaves the state as the user last set it.
                TimePicker(state = state, colors = newColors)

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A weighted spacer with fill set to true takes all the leftover width, which
                    // pushes both buttons to the end of the row even though the arrangement is
                    // Start.
                    Spacer(modifier = Modifier.weight(1f, true))
                    // Only the content color is overridden; the container color keeps the
                    // ButtonDefaults value.
                    val colorsButton = ButtonDefaults.buttonColors(
                        contentColor = MaterialTheme.colorScheme.primary
                    )
                    Button(onClick = onDismiss, colors = colorsButton) {
                        // The platform's own cancel and ok strings are used, so the labels come
                        // already translated.
                        Text(text = stringResource(id = android.R.string.cancel))
                    }
                    val colorsButtonOk = ButtonDefaults.buttonColors(
                        contentColor = MaterialTheme.colorScheme.primary
                    )
                    Button(onClick = onConfirm, colors = colorsButtonOk) {
                        Text(text = stringResource(id = android.R.string.ok))
                    }
                }
            }
        }
    }

}

/**
 * Shows the dialog in LorvelixTheme with empty callbacks, so neither button closes it.
 */
@Composable
private fun TimePickerSwitchableSample() {
    LorvelixTheme {
        LorvelixTimePicker(onDismiss = {}, onConfirm = {}, state = rememberTimePickerState())
    }
}
