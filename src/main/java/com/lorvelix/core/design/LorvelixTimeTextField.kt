/*
 * Shows a read-only time field that opens a Material 3 time picker dialog when tapped and writes
 * the chosen hour and minute back into a caller-owned LorvelixTimeState. The opt-in is needed for
 * the experimental rememberTimePickerState API. Local state tracks whether the dialog is open,
 * whether a time counts as selected, and the state object held for dismissal. The field shows text
 * formatted from the state only after a time is selected. Confirming writes the state, marks it
 * selected and then calls the caller's callback, while dismissing writes the held values back
 * before its callback.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.lorvelix.core.design

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import java.time.LocalTime
import java.time.format.DateTimeFormatter

@Composable
fun LorvelixTimeTextField(
    lorvelixTimeState: LorvelixTimeState,
    timePattern: DateTimeFormatter,
    onTimeOptionsDismiss: () -> Unit,
    onTimeOptionsConfirmed: () -> Unit,
    modifier: Modifier,
    supportingText: String? = null,
    enabled: Boolean,
    description: String = stringResource(R.string.time_picker_title)
) {
    val showTimePickerDialog = remember { mutableStateOf(false) }
    // Seeded from enabled on the first composition only, because remember reads it once, so later
    // changes to enabled have no effect. A true value shows the state's time right away, and false
    // keeps the field empty until the first confirm.
    val isLorvelixTimeSelected = remember { mutableStateOf(enabled) }
    // Last confirmed time, restored into the state when the picker is dismissed
    val rememberedTimeState = remember { mutableStateOf(lorvelixTimeState) }
    // Switches colours on whether a time has been confirmed. Until then the text uses the disabled
    // colour and the cursor takes Color.White.
    val lorvelixTextFieldColor: TextFieldColors =
        if (isLorvelixTimeSelected.value)
            OutlinedTextFieldDefaults.colors(
                disabledTextColor = LorvelixTheme.colorScheme.typeDefault,
                cursorColor = LorvelixTheme.colorScheme.border,
                focusedLeadingIconColor = MaterialTheme.colorScheme.outline,
                disabledTrailingIconColor = LorvelixTheme.colorScheme.typeDefault,
                disabledLabelColor = LorvelixTheme.colorScheme.disabled,
                disabledPlaceholderColor = LorvelixTheme.colorScheme.disabled,
                disabledSupportingTextColor = LorvelixTheme.colorScheme.disabled,
                disabledPrefixColor = LorvelixTheme.colorScheme.typeDefault
            )
        else
            OutlinedTextFieldDefaults.colors(
                disabledTextColor = LorvelixTheme.colorScheme.disabled,
                cursorColor = Color.White,
                focusedLeadingIconColor = MaterialTheme.colorScheme.outline,
                disabledTrailingIconColor = LorvelixTheme.colorScheme.typeDefault,
                disabledLabelColor = LorvelixTheme.colorScheme.disabled,
                disabledPlaceholderColor = LorvelixTheme.colorScheme.disabled,
                disabledSupportingTextColor = LorvelixTheme.colorScheme.disabled,
                disabledPrefixColor = LorvelixTheme.colorScheme.typeDefault
            )
    // LocalTime.of throws if the hour is outside 0–23 or the minute is outside 0–59, so the state
    // must hold valid values once a time is selected. For example, hour 14 and minute 5 with the
    // pattern "hh:mm a" give "02:05 PM" in an English locale. Before any selection, the empty
    // string lets the placeholder show.
    val time = if (isLorvelixTimeSelected.value)
        LocalTime.of(
            lorvelixTimeState.hour,
            lorvelixTimeState.minute
        ).format(timePattern)
    else ""
    // Used as the field's click handler, so a tap anywhere on the field opens the dialog on the
    // next composition.
    val timeTextFieldLambda: () -> Unit = { showTimePickerDialog.value = true }
    // onValueChange ignores input, so the text changes only through the picker. The field is
    // always passed enabled = true, whatever the enabled parameter holds, which keeps it
    // clickable.
    LorvelixTextField(
        value = TextFieldValue(time),
        onValueChange = {},
        placeholder = stringResource(R.string.time_text_field_hint),
        modifier = modifier.clickable(onClick = timeTextFieldLambda),
        trailingIcon = { timeTextFieldLambda1() },
        isTrailingIcon = true,
        supportingText = supportingText,
        colors = lorvelixTextFieldColor,
        enabled = true
    )
    if (showTimePickerDialog.value) {
        // Created inside the if block, so it leaves composition when the dialog closes. Each time
        // the dialog opens, the picker is seeded from the hour and minute then held in the state.
        val timePickerState = rememberTimePickerState(
            lorvelixTimeState.hour,
            lorvelixTimeState.minute
        )
        // On confirm, the picker's hour and minute are written into the caller's object before
        // onTimeOptionsConfirmed runs, so the callback reads the new values. Setting the selected
        // flag makes the formatted time appear on the next composition. On dismiss, hour and
        // minute are copied from the held object before onTimeOptionsDismiss runs.
        LorvelixTimePicker(
            onDismiss = {
                lorvelixTimeState.hour = rememberedTimeState.value.hour
                lorvelixTimeState.minute = rememberedTimeState.value.minute
                showTimePickerDialog.value = false
                onTimeOptionsDismiss()
            },
            onConfirm = {
                showTimePickerDialog.value = false
                isLorvelixTimeSelected.value = true
                lorvelixTimeState.hour = timePickerState.hour
                lorvelixTimeState.minute = timePickerState.minute
                rememberedTimeState.value = lorvelixTimeState
                onTimeOptionsConfirmed()
            },
            timePickerState,
            description
        )
    }
}

@Preview
@Composable
fun LorvelixTimeTextField_Preview() {
    // The state object survives recomposition, and the toast below reads it after confirm has
    // written the picked time into it.
    val startTimeState = remember { mutableStateOf(LorvelixTimeState()) }
    val context = LocalContext.current
    LorvelixTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.spacingSmallest),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacingMedium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // enabled = false makes the field start empty with the placeholder until a time is
                // confirmed. The 12-hour pattern with an AM/PM marker shows how timePattern
                // controls the displayed text.
                LorvelixTimeTextField(
                    lorvelixTimeState = startTimeState.value,
                    timePattern = DateTimeFormatter.ofPattern("hh:mm a"),
                    onTimeOptionsDismiss = {},
                    onTimeOptionsConfirmed = {
                        val message =
                            "Time added: Hr: ${startTimeState.value.hour} Min: ${startTimeState.value.minute}"
                        android.widget.Toast.makeText(
                            context,
                            message,
                            android.widget.Toast.LENGTH_SHORT
                        ).show()
                    },
                    modifier = Modifier.fillMaxWidth(1.0f),
                    enabled = false
                )
            }
        }
    }
}

@Preview
@Composable
fun LorvelixTimeTextField_WithSupportText_Preview() {
    val startTimeState = remember { mutableStateOf(LorvelixTimeState()) }
    val context = LocalContext.current
    LorvelixTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.spacingSmallest),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacingMedium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Same setup as the first preview, but with supporting text under the field, to
                // show how that text looks while no time is chosen yet.
                LorvelixTimeTextField(
                    lorvelixTimeState = startTimeState.value,
                    timePattern = DateTimeFormatter.ofPattern("hh:mm a"),
                    onTimeOptionsDismiss = {},
                    onTimeOptionsConfirmed = {
                        val message =
                            "Time added: Hr: ${startTimeState.value.hour} Min: ${startTimeState.value.minute}"
                        android.widget.Toast.makeText(
                            context,
                            message,
                            android.widget.Toast.LENGTH_SHORT
                        ).show()
                    },
                    modifier = Modifier.fillMaxWidth(1.0f),
                    supportingText = "Add Time",
                    enabled = false
                )
            }
        }
    }
}
