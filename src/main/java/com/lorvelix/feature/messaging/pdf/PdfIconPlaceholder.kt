/*
 * Draws the PDF icon centred on a surfaceVariant rectangle whose size and placement come from the
 * caller's modifier.
 */
package com.lorvelix.feature.messaging.pdf

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.dimensionResource

@Composable
internal fun PdfIconPlaceholder(modifier: Modifier) {
  Box(
    modifier =
      modifier.background(
        color = LorvelixTheme.colorScheme.surfaceVariant,
        shape = RectangleShape
      ),
    contentAlignment = Alignment.TopStart
  ) {
    // The icon has a fixed size_xlarge size inset by the smallest spacing, and its align(Center)
    // overrides the box's TopStart alignment; with no content description, accessibility services
    // treat it as decorative, and the test tag lets UI tests find it.
    Image(
      painter = painterResource(id = R.drawable.ic_pdf),
      contentDescription = null,
      modifier =
        Modifier.testTag("PdfAttachmentIconView")
          .padding(Spacing.spacingSmallest)
          .align(Alignment.Center)
          .size(dimensionResource(id = R.dimen.size_xlarge)),
      contentScale = ContentScale.Crop
    )
  }
}
