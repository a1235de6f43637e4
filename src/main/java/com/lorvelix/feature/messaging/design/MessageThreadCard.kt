/*
 * Draws one clickable thread card in Compose, with a header row, a title line and a preview line.
 * The preview text comes from the payload. When the payload has no usable text, a localized label
 * for photos or files takes its place, and the result is joined to the sender's name.
 */
package com.lorvelix.feature.messaging.design

import android.text.format.DateUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.lorvelix.core.design.LorvelixCard
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.stringResource
import com.lorvelix.feature.messaging.data.MessagePayload
import java.time.ZonedDateTime

/**
 * One thread in the thread list: its organization, when it last changed, its title and who sent
 * what last. A thread with unread messages has a bold title.
 */
@Composable
fun MessageThreadCard(
  organizationName: String,
  updateTime: ZonedDateTime,
  title: String,
  lastMessageSender: String,
  lastMessagePayload: MessagePayload,
  hasUnreadMessages: Boolean,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Non-blank payload text wins. Otherwise the payload's subtype decides: Picture and File get a
  // label, and Text gets an empty string, so a blank text message shows as "Sender: " with nothing
  // after it. The when has no else branch, so a new payload subtype must get a branch here.
  val lastMessageText =
    lastMessagePayload.text?.takeIf { it.isNotBlank() }
      ?: when (lastMessagePayload) {
        is MessagePayload.Picture -> stringResource(R.string.messaging_entry_attachment_photo_message)
        is MessagePayload.File -> stringResource(R.string.messaging_entry_attachment_file_message)
        is MessagePayload.Text -> ""
      }
  // The whole card is the click target for onClick, and no analytics control ID is passed with it.
  LorvelixCard(modifier = modifier, analyticsControlID = null, onClick = onClick) {
    Column(
      modifier = Modifier.fillMaxWidth().padding(Spacing.spacingSmallest),
      verticalArrangement = Arrangement.spacedBy(Spacing.spacingMedium),
    ) {
      Row(
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacingMedium),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        OrganizationAvatarPlaceholder()
        // Weight 1f gives the name all width the avatar and time leave over, which keeps the time
        // at the row's end however long the name is.
        Text(
          text = organizationName,
          modifier = Modifier.weight(1f),
          style = MaterialTheme.typography.bodyMedium,
          color = LorvelixTheme.colorScheme.onSurface,
        )
        // The zone is dropped by taking epoch millis, and the span is measured against the current
        // time at composition, for example "5 minutes ago". It only changes when the card
        // recomposes.
        Text(
          text = DateUtils.getRelativeTimeSpanString(updateTime.toInstant().toEpochMilli()).toString(),
          style = MaterialTheme.typography.labelMedium,
          color = LorvelixTheme.colorScheme.onSurfaceVariant,
        )
      }
      Text(
        text = title,
        style = MaterialTheme.typography.titleSmall,
        fontWeight = if (hasUnreadMessages) FontWeight.Bold else FontWeight.Normal,
        color = LorvelixTheme.colorScheme.onSurface,
      )
      // Two lines with an ellipsis bound the card's height for long last messages.
      Text(
        text = "$lastMessageSender: $lastMessageText",
        style = MaterialTheme.typography.bodyMedium,
        color = LorvelixTheme.colorScheme.onSurfaceVariant,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
      )
    }
  }
}
