/*
 * Draws a tappable task card inside LorvelixCard. The top holds a status row with a tinted alarm
 * icon and the title. The bottom row holds either the overdue text or the due-date title and time,
 * with an optional icon at the end. Accessibility is set once on the card as a single merged
 * button whose description is built from every text argument, while the inner content's own
 * semantics are cleared. ShimmerTaskCard draws a matching placeholder layout for loading, and the
 * previews render both forms.
 */
package com.lorvelix.core.design

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.lorvelix.core.analytics.AnalyticsControlID
import androidx.compose.foundation.layout.size

/**
 * A task card with various optional elements.
 *
 * @param id global ID, which is used for analytics logging purposes.
 * @param status the status of the card. Displayed above the [title].
 * @param title task name.
 * @param dueDateTitle title used to denote the due date. Only visible if [overdueText] is `null`,
 * and [dueDateTime] is present.
 * @param dueDateTime due date and time. Only visible if [overdueText] is `null`, and [dueDateTitle]
 * is present.
 * @param overdueText text indicating that the task is overdue. If present, used instead of
 * [dueDateTitle] and [dueDateTime].
 * @param iconRes icon to be added to the bottom end of the card.
 * @param onClick action to be performed when the card is clicked.
 * @param modifier the modifier to be applied to the composable.
 */
@Composable
fun LorvelixTaskCard(
  id: AnalyticsControlID?,
  status: String?,
  title: String,
  dueDateTitle: String?,
  dueDateTime: String?,
  overdueText: String?,
  @DrawableRes iconRes: Int?,
  onClick: (() -> Unit)?,
  modifier: Modifier = Modifier,
) {
  // Resolved here and appended as the last part of the spoken description, after the card's own
  // text fields.
  val contentDesc = stringResource(R.string.opens_details)
  // A null onClick disables the card, and a no-op lambda is passed in its place so LorvelixCard
  // always receives a function.
  LorvelixCard(
    modifier =
      modifier.semantics(mergeDescendants = true) {
        this.role = Role.Button
        // All five fields are joined with ", " whether or not they are visible, and each null
        // becomes an empty string, so its separator stays. For example, status = null and
        // overdueText = null give ", Title, Due Date Title, 12:00 pm, , " followed by the
        // opens_details string.
        this.contentDescription =
          "${status ?: ""}, $title, ${dueDateTitle ?: ""}, ${dueDateTime ?: ""}, ${overdueText ?: ""}, $contentDesc"
      },
    analyticsControlID = id,
    enabled = onClick != null,
    onClick = onClick ?: {}
  ) {
    // Clearing the children's semantics leaves only the card's merged description to be read.
    // SpaceBetween pushes the title block to the top and the due row to the bottom whenever the
    // minimum height exceeds the content.
    Column(
      modifier =
        Modifier
          .clearAndSetSemantics {}
          .defaultMinSize(
            minHeight = dimensionResource(R.dimen.lorvelix_design_cards_required_height_m1)
          ),
      verticalArrangement = Arrangement.SpaceBetween,
      horizontalAlignment = Alignment.Start,
    ) {
      // Padding is applied on start, top and end only, so the gap below the title comes from the
      // due column's own top padding.
      Column(
        modifier =
          Modifier.padding(
            start = Spacing.spacingSmallest,
            top = Spacing.spacingSmallest,
            end = Spacing.spacingSmallest,
          ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // A null status makes this row invisible with alpha 0 instead of removing it, so it still
        // takes its space and the title stays at the same height in both cases.
        Row(
          modifier =
            Modifier.padding(bottom = Spacing.spacingMedium)
              .alpha(if (status == null) 0f else 1f)
              .testTag("TaskCardStatus"),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically,
        ) {
          // No content description is set, because the card-level semantics already carry all the
          // text.
          Image(
            painter = painterResource(id = R.drawable.verilydesign_alarm_clock_icon),
            contentDescription = null,
            colorFilter = ColorFilter.tint(LorvelixTheme.colorScheme.primary),
          )
          Text(
            text = status ?: "",
            modifier = Modifier.padding(start = Spacing.spacingLarge),
            color = LorvelixTheme.colorScheme.primary,
            style = MaterialTheme.typography.labelMedium,
          )
        }
        Text(
          text = title,
          color = MaterialTheme.colorScheme.onSurface,
          style = MaterialTheme.typography.titleMedium,
        )
      }
      // Fills the width so SpaceBetween puts the optional icon at the end edge, aligned to the
      // bottom of the due text.
      Row(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom,
      ) {
        Column(
          modifier =
            Modifier.padding(
              start = Spacing.spacingSmallest,
              top = Spacing.spacingLargest,
              bottom = Spacing.spacingSmallest,
            )
        ) {
          // Overdue text takes priority over the due date. The due date appears only when both its
          // title and time are non-null. If neither case applies, the column is empty but keeps
          // its padding.
          if (overdueText != null) {
            Text(
              text = overdueText,
              modifier = Modifier.testTag("TaskCardOverdueText"),
              color = MaterialTheme.colorScheme.error,
              style = MaterialTheme.typography.titleSmall,
            )
          } else if (dueDateTitle != null && dueDateTime != null) {
            Text(
              text = dueDateTitle,
              modifier = Modifier.testTag("TaskCardDueDateTitle"),
              color = LorvelixTheme.colorScheme.primary,
              style = MaterialTheme.typography.bodyMedium,
            )
            Text(
              text = dueDateTime,
              modifier = Modifier.testTag("TaskCardDueDateTime"),
              color = LorvelixTheme.colorScheme.primary,
              style = MaterialTheme.typography.titleSmall,
            )
          }
        }
        // The end icon is drawn only when a resource is given and is silent for accessibility.
        if (iconRes != null) {
          Image(painter = painterResource(id = iconRes), contentDescription = null)
        }
      }
    }
  }
}

/** Shimmer version of the [LorvelixTaskCard] for loading. */
@Composable
fun ShimmerTaskCard() {
  // Each placeholder bar sits in a Box over an empty Text of a chosen typography. The Box is as
  // tall as the larger of the text line and the 24 dp bar, so the placeholder roughly matches the
  // real card's line heights.
  ShimmerCard {
    Column(verticalArrangement = Arrangement.Center) {
      Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        ShimmerIcon(Modifier.size(24.dp))
        Spacer(modifier = Modifier.requiredWidth(Spacing.spacingSmall))
        Box {
          Column(modifier = Modifier.width(76.dp)) {
            Text("", style = MaterialTheme.typography.bodyMedium)
          }
          ShimmerText(Modifier.width(76.dp).height(24.dp))
        }
        // The weighted spacer takes the rest of the row, keeping the icon and bar at the start.
        Spacer(modifier = Modifier.weight(1f))
      }
      Spacer(modifier = Modifier.requiredHeight(Spacing.spacingSmall))
      Row(verticalAlignment = Alignment.CenterVertically) {
        Box {
          Column(
            modifier =
              Modifier.requiredWidth(
                dimensionResource(R.dimen.lorvelix_design_cards_task_full_title_shimmer_text_width_m1)
              )
          ) {
            // headlineMedium sets the height of the title line behind the wider title bar, whose
            // width comes from the same dimension resource.
            Text("", style = MaterialTheme.typography.headlineMedium)
          }
          ShimmerText(
            Modifier.width(
                dimensionResource(R.dimen.lorvelix_design_cards_task_full_title_shimmer_text_width_m1)
              )
              .height(24.dp)
          )
        }
        Spacer(modifier = Modifier.weight(1f))
      }
      Spacer(modifier = Modifier.requiredHeight(Spacing.spacingSmallest))
      // Two short bars stand in for the due-date title and time.
      Row(verticalAlignment = Alignment.CenterVertically) {
        Box {
          Column(modifier = Modifier.width(60.dp)) {
            Text("", style = MaterialTheme.typography.labelLarge)
          }
          ShimmerText(Modifier.width(60.dp).height(24.dp))
        }
        Spacer(modifier = Modifier.width(Spacing.spacingSmallest))
        Box {
          Column(modifier = Modifier.width(45.dp)) {
            Text("", style = MaterialTheme.typography.labelLarge, softWrap = true)
          }
          ShimmerText(Modifier.width(45.dp).height(24.dp))
        }
        Spacer(modifier = Modifier.width(Spacing.spacingSmallest))
        // The weighted spacer pushes the trailing ShimmerIcon to the end edge, matching where the
        // real card's icon sits.
        Spacer(modifier = Modifier.weight(1f))
        ShimmerIcon(Modifier.size(24.dp))
      }
    }
  }
}

/**
 * Preview with every optional field set, so the status row and due date are both shown.
 */
@Composable
@CombinedPreviewsGenerated
private fun LorvelixTaskCard_Preview() {
  LorvelixPreviewSurface {
    LorvelixTaskCard(
      id = null,
      status = "Status",
      title = "Title",
      dueDateTitle = "Due Date Title",
      dueDateTime = "12:00 pm",
      overdueText = null,
      iconRes = R.drawable.verilydesign_circle_check_icon,
      onClick = {},
    )
  }
}

/**
 * Preview with a null status: the status row is invisible but still takes its space above the
 * title.
 */
@Composable
@CombinedPreviewsGenerated
private fun LorvelixTaskCard_Preview_AlternateContent() {
  LorvelixPreviewSurface {
    LorvelixTaskCard(
      id = null,
      status = null,
      title = "Title",
      dueDateTitle = "Due Date Title",
      dueDateTime = "12:00 pm",
      overdueText = null,
      iconRes = R.drawable.verilydesign_circle_check_icon,
      onClick = {},
    )
  }
}

/**
 * Preview of the loading placeholder on the same preview surface.
 */
@Composable
@CombinedPreviewsGenerated
private fun ShimmerTaskCard_Preview() {
  LorvelixPreviewSurface { ShimmerTaskCard() }
}
