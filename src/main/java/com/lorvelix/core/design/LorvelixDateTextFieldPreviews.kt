/*
 * Supplies composable lambdas for previewing the date text field, a filter icon and a text-button
 * label. Each uses fixed data, string or drawable resources, and no-op callbacks. The file-wide
 * opt-in lets the date preview call the experimental Material 3 date picker state.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.lorvelix.core.design

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.ui.Modifier
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * The date preview turns a fixed epoch instant into a local date in the device's zone, then
 * converts that date to midnight UTC milliseconds for the picker state, so the selected day can
 * differ between zones but always starts at midnight UTC.
 */
internal object LorvelixDateTextFieldPreviews {

  /// Displays the LorvelixDateTextField composable
  internal val datePreview: @Composable () -> Unit = {
    val date =
      ZonedDateTime.ofInstant(Instant.ofEpochMilli(1562876969186), ZoneId.systemDefault())
        .toLocalDate()
    LorvelixDateTextField(
      datePickerState = rememberDatePickerState(date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()),
      formatter = DateTimeFormatter.ISO_LOCAL_DATE,
      onPickerDismiss = {},
      onDateConfirm = {},
      onFieldClick = {},
      modifier = Modifier,
      label = stringResource(id = R.string.focus_preview),
    )
  }

  /// Displays the filter icon
  internal val iconPreview: @Composable () -> Unit = {
    Icon(
      painter = painterResource(id = R.drawable.lorvelix_ic_filter),
      contentDescription = stringResource(
        R.string.filter
      ),
    )
  }

  /// Label content of a TextButton
  internal val textButtonPreview: @Composable RowScope.() -> Unit = {
    Text(stringResource(id = R.string.focus_preview))
  }
}
