/*
 * Builds one composable lambda that stacks a "Messaging" heading over a row of preview icons, with
 * tint colors read from the current MaterialTheme.
 */
package com.lorvelix.core.design

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Preview content: each icon once untinted and once tinted with the primary color.
internal val iconLambda1: @Composable () -> Unit = {
   Column {
      Text("Messaging", style = MaterialTheme.typography.titleSmall)
      Row {
         LorvelixIcon(R.drawable.ic_preview_first)
         LorvelixIcon(R.drawable.ic_preview_first, tint = MaterialTheme.colorScheme.primary)
         // Each drawable is paired as above, so the row holds three untinted and tinted pairs.
         LorvelixIcon(R.drawable.ic_preview_second)
         LorvelixIcon(R.drawable.ic_preview_second, tint = MaterialTheme.colorScheme.primary)
         LorvelixIcon(R.drawable.ic_preview_third)
         LorvelixIcon(R.drawable.ic_preview_third, tint = MaterialTheme.colorScheme.primary)
         // ClearTextIcon is appended after the pairs, so the row ends with seven icons.
         ClearTextIcon()
      }
   }
}
