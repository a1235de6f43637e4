/*
 * Builds ready-made composable lambdas for the attachment screen bars: a drawer icon, a bottom bar
 * row with a one-line secure label and a lock badge, a titled top app bar and an empty bottom app
 * bar. Each is stored as a value, so callers can pass it wherever a composable slot lambda is
 * expected.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.lorvelix.core.design.CanScroll
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.dimensionResource
import com.lorvelix.core.design.stringResource
import com.lorvelix.core.design.withCustomFont

/**
 * The content description comes from a string resource, so accessibility services announce the
 * icon instead of skipping it.
 */
internal val iconLambda: @Composable () -> Unit =
  {
    Icon(
      painter = painterResource(id = R.drawable.feature_messaging_attachment_default_drawer_icon),
      contentDescription =
        stringResource(id = R.string.feature_messaging_attachment_drawer_content_description),
    )
  }

/**
 * The RowScope receiver only fixes where the lambda may be passed; the content still lays out its
 * own full-width Row, with space between the label and the badge.
 */
internal val bottomBarLambda: @Composable RowScope.() -> Unit =
  {
    Row(
      modifier =
        Modifier.fillMaxWidth()
          .padding(
            horizontal = Spacing.spacingMedium,
          ),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // weight(1f, fill = false) lets a short label keep its natural width, while a long one is
      // capped at the space left after the badge and cut to one ellipsized line.
      Text(
        modifier = Modifier.weight(1f, fill = false),
        text = stringResource(id = R.string.feature_messaging_attachment_secure_label),
        color = colorResource(id = R.color.feature_messaging_on_primary100),
        textAlign = TextAlign.Left,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.bodyLarge.withCustomFont(),
      )

      // clip comes before background, so the fill is drawn inside the circle rather than as a
      // square of the dimension's size.
      Box(
        modifier =
          Modifier.size(dimensionResource(id = R.dimen.feature_messaging_attachment_lock_size))
            .clip(CircleShape)
            .background(color = colorResource(id = R.color.feature_messaging_primary100)),
        contentAlignment = Alignment.Center,
      ) {
        // A null content description makes accessibility services skip this icon; the label beside
        // it is what gets read.
        Icon(
          painter = painterResource(id = R.drawable.feature_messaging_image_attachment_lock),
          contentDescription = null,
          tint = colorResource(id = R.color.feature_messaging_ic_on_primary70),
        )
      }
    }
  }

/**
 * remember keeps the same MutableState across recompositions, so the bar is not handed a fresh
 * CanScroll each time; the title is fixed sample text.
 */
internal val titledAppBarLambda: @Composable () -> Unit =
  {
    val canScroll = remember { mutableStateOf(CanScroll()) }
    LorvelixAttachmentTopAppBar(
      canScroll = canScroll,
      title = "Secret PDF Document",
    ) {}
  }

/**
 * The bottom app bar gets an empty content lambda.
 */
internal val previewAppBarLambda: @Composable () -> Unit =
  { LorvelixAttachmentBottomAppBar {} }
