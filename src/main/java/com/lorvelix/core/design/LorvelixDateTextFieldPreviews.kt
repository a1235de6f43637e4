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

/**
 * Preview content is kept as composable lambda values. textButtonPreview has a RowScope receiver,
 * so it fits a button's content slot. The date preview's day comes from ZoneId.systemDefault(), so
 * it can vary by machine.
 */
internal object LorvelixDateTextFieldPreviews {

  /// Displays the LorvelixDateTextField composable
  internal val datePreview: @Composable () -> Unit = {
    val date =
      ZonedDateTime.ofInstant(Instant.ofEpochSecond(1562876969186), ZoneId.systemDefault())
        .toLocalDate()
    LorvelixDateTextField(
      date,
      stringResource(id = R.string.focus_preview),
    ) {}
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
