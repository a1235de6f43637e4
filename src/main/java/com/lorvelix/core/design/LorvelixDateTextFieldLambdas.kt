/*
 * Supplies the OK label, read from a string resource, as a RowScope lambda for a text button.
 */
package com.lorvelix.core.design

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal object LorvelixDateTextFieldLambdas {
  val textButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.ok))
  }
}
