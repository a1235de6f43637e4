/*
 * A read-only outlined date field that opens a modal date picker when tapped and shows the
 * confirmed date, formatted with the formatter the caller passes in. The caller owns the
 * DatePickerState. This composable keeps its own remembered state: whether the dialog is open,
 * whether a date has been confirmed, and the last confirmed millis. Confirming copies the picker's
 * selection into that local state and then calls onDateConfirm. Cancelling writes the last
 * confirmed value back into the picker state, so a choice the user abandons does not stay
 * selected. Two previews render the field, with and without a label.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.lorvelix.core.design

import android.os.Build
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.rememberDatePickerState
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
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * The shown text comes from local state, not directly from datePickerState. So the field stays
 * blank until the user confirms once, even if the state starts with a selection. After that, the
 * date reaches the caller through datePickerState and the onDateConfirm callback.
 */
@RequiresApi(Build.VERSION_CODES.O)
@Composable
@ExperimentalMaterial3Api
internal fun LorvelixDateTextField(
  datePickerState: DatePickerState,
  formatter: DateTimeFormatter,
  onPickerDismiss: () -> Unit,
  onDateConfirm: () -> Unit,
  onFieldClick: () -> Unit,
  modifier: Modifier,
  label: String? = null,
  enabled: Boolean = false,
) {
  // Controls whether the dialog is composed at all. A field click sets it, and Select, Cancel and
  // dismiss each clear it.
  val isPickerOpen = remember { mutableStateOf(false) }
  // Becomes true only after a confirm made while a date is selected, and nothing here resets it.
  // Once set, the field keeps the filled colours and shows text.
  val dateSelected = remember { mutableStateOf(false) }
  // Seeded from the state's initial selection, so Cancel before any confirm restores that initial
  // value rather than null.
  val selectedDate = remember {
    mutableStateOf<Long?>(datePickerState.selectedDateMillis)
  }
  // The text field is disabled, so only its disabled colors are shown.
  val colors: TextFieldColors =
    if (dateSelected.value) {
      // Filled style after a confirm: primaryA container with secondaryA text.
      OutlinedTextFieldDefaults.colors(
        disabledTextColor = LorvelixTheme.colorScheme.secondaryA,
        disabledContainerColor = LorvelixTheme.colorScheme.primaryA,
        disabledBorderColor = MaterialTheme.colorScheme.outline,
        disabledLeadingIconColor = LorvelixTheme.colorScheme.secondaryA,
        disabledTrailingIconColor = LorvelixTheme.colorScheme.disabledTextNeutral,
        disabledLabelColor = LorvelixTheme.colorScheme.disabledTextNeutral,
        disabledPlaceholderColor = LorvelixTheme.colorScheme.disabledTextNeutral,
        disabledSupportingTextColor = LorvelixTheme.colorScheme.secondaryA,
      )
    } else {
      // Unconfirmed style: no container fill and neutral disabled text, so the field reads as
      // empty.
      OutlinedTextFieldDefaults.colors(
        disabledTextColor = LorvelixTheme.colorScheme.disabledTextNeutral,
        disabledContainerColor = Color.Unspecified,
        disabledBorderColor = MaterialTheme.colorScheme.outline,
        disabledLeadingIconColor = LorvelixTheme.colorScheme.secondaryA,
        disabledTrailingIconColor = LorvelixTheme.colorScheme.disabledTextNeutral,
        disabledLabelColor = LorvelixTheme.colorScheme.disabledTextNeutral,
        disabledPlaceholderColor = LorvelixTheme.colorScheme.disabledTextNeutral,
        disabledSupportingTextColor = LorvelixTheme.colorScheme.secondaryA,
      )
    }
  // Yields an empty string when there are no millis or nothing has been confirmed yet. For
  // example, 0L with pattern MM/dd/yyyy and no zone on the formatter gives 01/01/1970.
  val selectedDateString = selectedDate.value?.let { selectedDate ->
    if (dateSelected.value) {
      // Date picker millis are UTC midnight; fall back to UTC when the formatter has no zone.
      LocalDate.ofInstant(Instant.ofEpochMilli(selectedDate), formatter.zone ?: ZoneOffset.UTC)
        .format(formatter)
    } else ""
  } ?: ""

  if (isPickerOpen.value) {
    // Dismissing from outside closes the dialog and calls onPickerDismiss, but leaves the picker's
    // current selection as it is, unlike Cancel.
    LorvelixDatePicker(
      datePickerState = datePickerState,
      onDismissRequest = {
        isPickerOpen.value = false
        onPickerDismiss.invoke()
      },
      content = {
        TextButton(
          onClick = {
            if (datePickerState.selectedDateMillis != null) {
              // Copies the selection only if it is non-null. Confirming with nothing picked still
              // closes the dialog and calls onDateConfirm, and the previously shown date stays.
              selectedDate.value = datePickerState.selectedDateMillis
              dateSelected.value = true
            }
            isPickerOpen.value = false
            onDateConfirm.invoke()
          },
        ) {
          Text(text = stringResource(R.string.select))
        }
      },
      dialogContent = {
        TextButton(
          onClick = {
            // Restore the last confirmed date in the picker.
            datePickerState.selectedDateMillis = selectedDate.value
            onPickerDismiss.invoke()
            isPickerOpen.value = false
          },
        ) {
          Text(text = stringResource(R.string.cancel))
        }
      },
    )
  }

  // Rebuilt from the formatted string on every recomposition. Cursor or selection state is not
  // kept, which matters little since the field takes no input.
  val textFieldValue = TextFieldValue(selectedDateString)
  val trailingIconContentDescription =
    stringResource(id = R.string.lorvelix_field_date_trailing_icon_content_description)
  // The field is disabled and onValueChange ignores input, so the date can change only through
  // the picker.
  LorvelixTextField(
    value = textFieldValue,
    onValueChange = {},
    modifier =
    modifier
      .clickable(
        onClick = {
          isPickerOpen.value = true
          onFieldClick.invoke()
        },
      ),
    enabled = false,
    trailingIcon = {
      LorvelixIcon(
        contentDescription = trailingIconContentDescription,
        resId = R.drawable.calendar_month_24px,
        tint = LorvelixTheme.colorScheme.disabledTextNeutral,
      )
    },
    label = label,
    colors = colors,
    isTrailingIcon = true,
  )
}

/**
 * Shows the default layout without a label. The confirm callback reads raw millis from the shared
 * picker state, not the formatted text.
 */
@Preview
@Composable
@RequiresApi(Build.VERSION_CODES.O)
private fun LorvelixDateTextField_Preview() {
  val context = LocalContext.current
  val datePickerState = rememberDatePickerState()
  val sizeModifier = Modifier
  LorvelixPreviewSurface {
    Column(
      verticalArrangement = Arrangement.spacedBy(Spacing.spacingSmallest),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Row(
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacingMedium),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // This pattern carries no zone, so the field formats the date in UTC.
        val formatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")
        LorvelixDateTextField(datePickerState = datePickerState,
          formatter = formatter,
          onPickerDismiss = { },
          onDateConfirm = {
            datePickerState.selectedDateMillis?.let { dateMillis ->
              Toast.makeText(
                context,
                "Date added (in millis): $dateMillis",
                Toast.LENGTH_SHORT,
              ).show()
            }
          },
          onFieldClick = { },
          modifier = sizeModifier.fillMaxWidth(1f))
      }
    }
  }
}

/**
 * Same setup as the previous preview, plus a label, to show how the label looks before and after a
 * date is confirmed.
 */
@Preview
@Composable
@RequiresApi(Build.VERSION_CODES.O)
private fun LorvelixDateTextField_WithSupportText_Preview() {
  val context = LocalContext.current
  val datePickerState = rememberDatePickerState()
  val sizeModifier = Modifier
  LorvelixPreviewSurface {
    Column(
      verticalArrangement = Arrangement.spacedBy(Spacing.spacingSmallest),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Row(
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacingMedium),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        val formatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")
        LorvelixDateTextField(datePickerState = datePickerState,
          formatter = formatter,
          onPickerDismiss = { },
          onDateConfirm = {
            datePickerState.selectedDateMillis?.let { dateMillis ->
              Toast.makeText(
                context,
                "Date added (in millis): $dateMillis",
                Toast.LENGTH_SHORT,
              ).show()
            }
          },
          onFieldClick = { },
          modifier = sizeModifier.fillMaxWidth(1f),
          label = "Add date")
      }
    }
  }
}
