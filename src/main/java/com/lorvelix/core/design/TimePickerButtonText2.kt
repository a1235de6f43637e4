/*
 * A RowScope composable slot that shows the localized OK string, fitting Material3 button content
 * lambdas.
 */
package com.lorvelix.core.design

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal val timePickerButtonText2: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.action_ok))
}
