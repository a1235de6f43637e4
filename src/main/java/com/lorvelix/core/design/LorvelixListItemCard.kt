package com.lorvelix.core.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.lorvelix.core.analytics.AnalyticsControlID
import androidx.compose.foundation.layout.heightIn

/** Shimmering skeleton placeholder that mirrors [LorvelixListItemCard] while its data is loading. */
@Composable
fun ShimmerLorvelixListItemCard() {
  // Uses the same minimum height as the real list item cards, so swapping the skeleton for loaded
  // content does not change the row height.
  ShimmerCard(Modifier.heightIn(min = dimensionResource(R.dimen.list_item_card_min_height))) {
    Box(modifier = Modifier.fillMaxWidth()) {
      // Each placeholder block gets a fixed size and a clipped rounded shape, because the shimmer
      // needs a bounded area to paint into.
      Column(modifier = Modifier.padding(Spacing.spacingLarge)) {
        // Icon placeholder
        Box(
            modifier =
                Modifier.size(Spacing.spacingLarge)
                    .clip(RoundedCornerShape(Spacing.spacingSmallest))
                    .shimmerEffect())
        Spacer(modifier = Modifier.height(Spacing.spacingSmall))
        // Title / subtitle line placeholders
        Box(
            modifier =
                Modifier.fillMaxWidth(0.70f)
                    .height(12.dp)
                    .clip(RoundedCornerShape(Spacing.spacingSmallest))
                    .shimmerEffect())
        Spacer(modifier = Modifier.height(Spacing.spacingSmallest))
        Box(
            modifier =
                Modifier.fillMaxWidth(0.50f)
                    .height(12.dp)
                    .clip(RoundedCornerShape(Spacing.spacingSmallest))
                    .shimmerEffect())
      }
    }
  }
}

/**
 * Primary in-app List Item Card that renders a given string. It has an icon, the string itself,
 * and an optional trailing icon (chevron). On a 'click' interaction, invokes [onClickAction].
 *
 * @param title string to render (required)
 * @param analyticsControlID analytics control ID of the card
 * @param onClickAction action to take on a click interaction
 * @param modifier Modifier to be applied to the card as a whole.
 * @param icon optional [Painter] to render as icon. If this is null, no icon will be rendered.
 * @param iconColor optional [Color] for the icon.If this is null, defaults to theme primary color
 * @param textColor optional [Color] for the text. If this is null, defaults to theme onSurface color.
 * @param textWeight optional [FontWeight] for text. If this is null, defaults to Normal weight.
 * @param trailingIcon if this is true, a trailing chevron icon will be rendered.
 * @param trailingText text shown next to the trailing chevron. Null hides it.
 */
@Composable
fun LorvelixListItemCard(
    title: String,
    analyticsControlID: AnalyticsControlID,
    onClickAction: () -> Unit,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    iconColor: Color? = null,
    textColor: Color? = null,
    textWeight: FontWeight? = null,
    trailingIcon: Boolean = true,
    trailingText: String? = null,
) {
  // The caller's modifier comes first, so its own size or padding applies outside the width and
  // padding set here. Merging descendants makes the icon, title and trailing text one
  // accessibility node, read as a single item.
  val accessModifier =
      modifier
          .fillMaxWidth()
          .padding(vertical = Spacing.spacingLarge)
          .semantics(mergeDescendants = true) {}
  // Clicks go through LorvelixCard together with the control ID. Compare LorvelixStaticListItemCard,
  // which takes neither.
  LorvelixCard(
      analyticsControlID = analyticsControlID,
      modifier = accessModifier.heightIn(min = dimensionResource(R.dimen.list_item_card_min_height)),
      onClick = onClickAction,
  ) {
    LorvelixListItemCardContent(
        title = title,
        icon = icon,
        iconColor = iconColor,
        textColor = textColor,
        textWeight = textWeight,
        trailingIcon = trailingIcon,
        trailingText = trailingText,
    )
  }
}

/**
 * Same as [LorvelixListItemCard] but renders a card that is not interactive.
 *
 * @param title string to render (required)
 * @param modifier Modifier to be applied to the card as a whole.
 * @param icon optional [Painter] to render as icon. If this is null, no icon will be rendered.
 * @param iconColor optional [Color] for the icon.If this is null, defaults to theme primary color
 * @param textColor optional [Color] for the text. If this is null, defaults to theme onSurface color.
 * @param textWeight optional [FontWeight] for text. If this is null, defaults to Normal weight.
 * @param trailingIcon if this is true, a trailing chevron icon will be rendered.
 * @param trailingText text shown next to the trailing chevron. Null hides it.
 */
@Composable
fun LorvelixStaticListItemCard(
    title: String,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    iconColor: Color? = null,
    textColor: Color? = null,
    textWeight: FontWeight? = null,
    trailingIcon: Boolean = true,
    trailingText: String? = null,
) {
  // Same semantics chain as the interactive card, so both variants read the same way to a screen
  // reader.
  val accessModifier =
      modifier
          .fillMaxWidth()
          .padding(vertical = Spacing.spacingLarge)
          .semantics(mergeDescendants = true) {}

  // Has no onClick or control ID, so this card offers no click action.
  LorvelixCardPlain(
      modifier = accessModifier.heightIn(min = dimensionResource(R.dimen.list_item_card_min_height)),
  ) {
    LorvelixListItemCardContent(
        title = title,
        icon = icon,
        iconColor = iconColor,
        textColor = textColor,
        textWeight = textWeight,
        trailingIcon = trailingIcon,
        trailingText = trailingText,
    )
  }
}

/**
 * Display a card with a toggle, ideal for a settings page.
 *
 * @param title the title of the card.
 * @param analyticsControlID analytics control ID of the switch.
 * @param checked the value of the toggle.
 * @param showLoading whether a progress indicator is shown next to the switch.
 * @param onCheckChange what to do when the user presses the toggle.
 * @param modifier the card's modifier, if desired.
 * @param textColor an optional and custom color.
 * @param textWeight an optional and custom weight.
 * @param testTag an optional test tag for the switch.
 */
@Composable
fun LorvelixSettingsListItemCard(
    title: String,
    analyticsControlID: AnalyticsControlID,
    checked: Boolean,
    showLoading: Boolean,
    onCheckChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    textColor: Color? = null,
    textWeight: FontWeight? = null,
    testTag: String? = null,
) {
  // The whole card carries the checkbox role, so assistive tools see one control for the row
  // rather than a text plus a switch.
  val accessModifier =
      modifier
          .fillMaxWidth()
          .padding(vertical = Spacing.spacingLarge)
          .semantics(mergeDescendants = true) { this.role = Role.Checkbox }
  // Making the card toggleable lets a tap anywhere on the row flip the value, not just a tap on
  // the switch.
  LorvelixCardPlain(
      modifier =
          accessModifier.toggleable(
              value = checked,
              role = Role.Checkbox,
              onValueChange = onCheckChange,
          ).heightIn(min = dimensionResource(R.dimen.list_item_card_min_height)),
  ) {
    Row(
        modifier = Modifier.padding(Spacing.spacingSmallest).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
      // weight(1f) lets the title take the remaining width so the switch keeps its size. With no
      // maxLines set, a long title wraps instead of being cut.
      Text(
          text = title,
          color = textColor ?: MaterialTheme.colorScheme.onSurface,
          style = MaterialTheme.typography.bodyLarge,
          fontWeight = textWeight ?: FontWeight.Normal,
          overflow = TextOverflow.Ellipsis,
          modifier = Modifier.weight(1f),
      )
      Row(
          horizontalArrangement = Arrangement.spacedBy(Spacing.spacingSmallest),
          verticalAlignment = Alignment.CenterVertically,
      ) {
        // The indicator sits to the left of the switch. The switch stays visible and enabled while
        // loading.
        if (showLoading) {
          LorvelixProgressIndicator()
        }
        // Clearing the switch's semantics stops it being announced a second time alongside the
        // toggleable card.
        var switchModifier = Modifier.clearAndSetSemantics {}
        // The tag is added only when one is given.
        if (testTag != null) {
          switchModifier = switchModifier.testTag(testTag)
        }
        // Taps on the switch itself report through analytics under analyticsControlID before
        // onCheckChange runs.
        Switch(
            checked = checked,
            onCheckedChange = onCheckChange.withAnalytics(analyticsControlID),
            modifier = switchModifier,
            colors =
                SwitchDefaults.colors(
                    uncheckedThumbColor = MaterialTheme.colorScheme.onSecondary,
                    uncheckedTrackColor = LorvelixTheme.colorScheme.stateDisabled,
                    uncheckedIconColor = LorvelixTheme.colorScheme.stateDisabled,
                    uncheckedBorderColor = LorvelixTheme.colorScheme.stateDisabled,
                    checkedIconColor = MaterialTheme.colorScheme.primary,
                ),
            thumbContent = {
              Icon(
                  imageVector = if (checked) Icons.Filled.Check else Icons.Filled.Close,
                  contentDescription = null,
                  modifier = Modifier.size(size = SwitchDefaults.IconSize),
              )
            },
        )
      }
    }
  }
}

/**
 * Clickable card with a title and a secondary-colored subtitle below it. Unlike LorvelixListItemCard
 * it takes no textWeight, so the title is always Normal weight.
 */
@Composable
fun LorvelixSubtitleListItemCard(
    title: String,
    subtitle: String,
    analyticsControlID: AnalyticsControlID,
    onClickAction: () -> Unit,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    iconColor: Color? = null,
    textColor: Color? = null,
    trailingIcon: Boolean = true,
    trailingText: String? = null,
) {
  val accessModifier =
      modifier
          .fillMaxWidth()
          .padding(vertical = Spacing.spacingLarge)
          .semantics(mergeDescendants = true) {}

  LorvelixCard(
      analyticsControlID = analyticsControlID,
      modifier = accessModifier.heightIn(min = dimensionResource(R.dimen.list_item_card_min_height)),
      onClick = onClickAction,
  ) {
    LorvelixSubtitleListItemCardContent(
        title = title,
        subtitle = subtitle,
        icon = icon,
        iconColor = iconColor,
        textColor = textColor,
        trailingIcon = trailingIcon,
        trailingText = trailingText,
    )
  }
}

/**
 * Non-interactive form of LorvelixSubtitleListItemCard. It has no click action and no analytics
 * control ID.
 */
@Composable
fun LorvelixStaticSubtitleListItemCard(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    iconColor: Color? = null,
    textColor: Color? = null,
    trailingIcon: Boolean = true,
    trailingText: String? = null,
) {
  val accessModifier =
      modifier
          .fillMaxWidth()
          .padding(vertical = Spacing.spacingLarge)
          .semantics(mergeDescendants = true) {}

  LorvelixCardPlain(
      modifier = accessModifier.heightIn(min = dimensionResource(R.dimen.list_item_card_min_height)),
  ) {
    LorvelixSubtitleListItemCardContent(
        title = title,
        subtitle = subtitle,
        icon = icon,
        iconColor = iconColor,
        textColor = textColor,
        trailingIcon = trailingIcon,
        trailingText = trailingText,
    )
  }
}

/** Common list item layout used to render a string card, with a leading icon and text content. */
@Composable
private fun LorvelixListItemCardContent(
    title: String,
    icon: Painter?,
    iconColor: Color? = null,
    textColor: Color? = null,
    textWeight: FontWeight? = null,
    trailingIcon: Boolean,
    trailingText: String? = null,
) {
  // SpaceBetween pushes the trailing group to the end edge. The weighted inner row below takes the
  // leftover width, so a long title wraps rather than pushing the chevron off the card.
  Row(
      modifier = Modifier.padding(Spacing.spacingSmallest).fillMaxWidth(),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.SpaceBetween,
  ) {
    Row(
        modifier = Modifier.weight(1f),
        verticalAlignment = Alignment.CenterVertically,
    ) {
      // When icon is null no space is kept for it, and the title starts at the leading edge.
      if (icon != null) {
        Icon(
            painter = icon,
            modifier = Modifier.padding(end = Spacing.spacingSmallest),
            tint = iconColor ?: MaterialTheme.colorScheme.primary,
            contentDescription = null,
        )
      }
      Text(
          text = title,
          color = textColor ?: MaterialTheme.colorScheme.onSurface,
          style = MaterialTheme.typography.bodyLarge,
          fontWeight = textWeight ?: FontWeight.Normal,
          overflow = TextOverflow.Ellipsis,
      )
    }
    // trailingText sits inside this block, so setting trailingIcon to false hides the trailing
    // text as well.
    if (trailingIcon) {
      Row(
          modifier = Modifier.padding(start = Spacing.spacingSmallest),
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.End,
      ) {
        if (trailingText != null) {
          // SpacingLarge padding on every side also adds vertical space, which can make the row
          // taller than the title alone.
          Text(
              text = trailingText,
              modifier = Modifier.padding(Spacing.spacingLarge),
              style = MaterialTheme.typography.bodyMedium,
              color = LorvelixTheme.colorScheme.textSecondary,
              overflow = TextOverflow.Ellipsis,
          )
        }
        // The chevron is decorative, so it has no description. Its color is fixed to onSurface,
        // and iconColor does not change it.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_next),
            tint = MaterialTheme.colorScheme.onSurface,
            contentDescription = null,
        )
      }
    }
  }
}

/**
 * Analogous to [LorvelixListItemCardContent], this renders a card UI with a leading icon with an
 * additional subtitle beneath the card title.
 */
@Composable
private fun LorvelixSubtitleListItemCardContent(
    title: String,
    subtitle: String,
    icon: Painter?,
    iconColor: Color? = null,
    textColor: Color? = null,
    trailingIcon: Boolean,
    trailingText: String? = null,
) {
  // Top alignment keeps the icon level with the title line when the subtitle adds height below it.
  Row(
      modifier = Modifier.padding(Spacing.spacingSmallest).fillMaxWidth(),
      verticalAlignment = Alignment.Top,
      horizontalArrangement = Arrangement.SpaceBetween,
  ) {
    Row(
        modifier = Modifier.weight(1f),
        verticalAlignment = Alignment.Top,
    ) {
      if (icon != null) {
        Icon(
            painter = icon,
            modifier = Modifier.padding(end = Spacing.spacingSmallest),
            tint = iconColor ?: MaterialTheme.colorScheme.primary,
            contentDescription = null,
        )
      }
      Column(verticalArrangement = Arrangement.Top) {
        // The weight is fixed here because this variant has no textWeight parameter.
        Text(
            text = title,
            color = textColor ?: MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge,
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
        )
        Text(
            text = subtitle,
            color = LorvelixTheme.colorScheme.textSecondary,
            style = MaterialTheme.typography.bodyMedium,
            overflow = TextOverflow.Ellipsis,
        )
      }
    }
    // Unlike the single-line content, the trailing text and chevron are direct children of the
    // outer row. They follow the weighted column, so they still sit at the end edge.
    if (trailingIcon) {
      if (trailingText != null) {
        Text(
            text = trailingText,
            modifier = Modifier.padding(Spacing.spacingLarge),
            style = MaterialTheme.typography.bodyMedium,
            color = LorvelixTheme.colorScheme.textSecondary,
            overflow = TextOverflow.Ellipsis,
        )
      }
      Icon(
          painter = painterResource(id = R.drawable.ic_arrow_next),
          tint = MaterialTheme.colorScheme.onSurface,
          contentDescription = null,
      )
    }
  }
}
