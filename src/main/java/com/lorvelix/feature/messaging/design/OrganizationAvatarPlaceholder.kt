/*
 * Draws an empty round avatar outline at the size given by avatarSize. The Box has no content; its
 * look comes only from the modifier chain. That chain starts from the caller's modifier, then sets
 * the size, fills a surface-coloured rectangle, and strokes a circular outline-coloured border of
 * avatarStrokeWidth. Compose applies modifiers in chain order, so the final clip affects only what
 * is drawn inside the Box. The background and border come from earlier modifiers and are not cut
 * by it.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape

import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.dimensionResource
import com.lorvelix.feature.messaging.R

@Composable
internal fun OrganizationAvatarPlaceholder(modifier: Modifier = Modifier) {
  // The caller's modifier comes first, so its padding or size constraints act before the avatar
  // size is applied.
  Box(
    modifier =
      modifier.size(dimensionResource(R.dimen.avatarSize))
        .background(LorvelixTheme.colorScheme.surface, RectangleShape)
        .border(
          width = dimensionResource(R.dimen.avatarStrokeWidth),
          color = MaterialTheme.colorScheme.outline,
          shape = CircleShape,
        )
        .clip(CircleShape)
  )
}
