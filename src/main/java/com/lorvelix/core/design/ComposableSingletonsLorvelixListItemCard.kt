/*
 * Defines stored composable lambdas for list item card previews: a loading body meant for a
 * ShimmerCard, plus sample cards that vary title length, icon, trailing text and subtitle. Because
 * each is a top-level val, one lambda instance is created and reused rather than rebuilt on each
 * composition.
 */
package com.lorvelix.core.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.lorvelix.core.analytics.PreviewAnalyticsControlID

// Loading placeholder shown inside a ShimmerCard.
internal val listItemCardLambda1: @Composable ColumnScope.() -> Unit = {
   Row(
      modifier = Modifier.padding(Spacing.spacingSmallest).fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically
   ) {
      // widthIn sets only a minimum, so the shimmer bar can grow but not shrink below the
      // dimension resource width. SpaceBetween pushes it and the chevron to opposite ends.
      ShimmerText(Modifier.widthIn(min = dimensionResource(R.dimen.shimmer_list_item_title_width)))
      // A null content description keeps the chevron out of accessibility announcements. The
      // chevron is tinted with the theme's surface color.
      Icon(
         painterResource(R.drawable.ic_list_item_chevron),
         null,
         Modifier.padding(start = Spacing.spacingSmallest),
         MaterialTheme.colorScheme.surface
      )
   }
}

internal val listItemCardLambda3: @Composable () -> Unit = {
   LorvelixStaticListItemCard("Title of the card", icon = painterResource(R.drawable.ic_list_item_sample), trailingText = "Update")
}

/**
 * The very long title tests wrapping or truncation beside the icon and trailing text.
 */
internal val listItemCardLambda2: @Composable () -> Unit = {
   LorvelixStaticListItemCard("Title of the card that is really really long what so long", icon = painterResource(R.drawable.ic_list_item_sample), trailingText = "Update")
}

/**
 * This is the short-title card without an icon, covering the no-icon layout.
 */
internal val listItemCardLambda4: @Composable () -> Unit = {
   LorvelixStaticListItemCard("Title of the card", trailingText = "Update")
}

/**
 * Both title and subtitle are long, alongside an icon and trailing text.
 */
internal val listItemCardLambda5: @Composable () -> Unit = {
   LorvelixStaticSubtitleListItemCard("Title of the card with super long title as well what's", "Subtitle of the card gonna happen here wwwwuuuuuttttt hello", icon = painterResource(R.drawable.ic_list_item_sample), trailingText = "7 versions")
}

internal val listItemCardLambda6: @Composable () -> Unit = {
   LorvelixStaticSubtitleListItemCard("Title of the card", "Subtitle of the card")
}

/**
 * The settings card gets a PreviewAnalyticsControlID wrapping null, two false flags and an empty
 * click handler.
 */
internal val listItemCardLambda7: @Composable () -> Unit = {
   LorvelixSettingsListItemCard("Title of the card", PreviewAnalyticsControlID(null), false, false, {})
}
