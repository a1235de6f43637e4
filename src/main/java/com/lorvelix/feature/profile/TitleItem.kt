/*
 * Turns a string into a list item that shows it through BuildVersionLabel.
 */
package com.lorvelix.feature.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun TitleItem(
  title: String,
): @Composable LazyItemScope.() -> Unit = {
  BuildVersionLabel(title)
}
