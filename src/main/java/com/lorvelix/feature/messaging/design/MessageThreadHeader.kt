/*
 * Renders the header above a single message thread, with a row holding an organization avatar
 * placeholder and the organization's display name, and the thread title below it. The public
 * composable stacks these in a column with medium spacing, and a preview renders it with sample
 * data. Each element carries a test tag for UI tests.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.LorvelixPreviewSurface
import com.lorvelix.core.design.dimensionResource
import com.lorvelix.feature.messaging.data.Organization

/** Default header for an individual message thread. */
@Composable
public fun MessageThreadHeader(
  title: String,
  organization: Organization,
  modifier: Modifier = Modifier,
) {
  // The caller's modifier comes first and the test tag is chained after it, so the tag applies to
  // the whole header.
  Column(
    modifier = modifier.testTag("message_thread_header"),
    verticalArrangement = Arrangement.spacedBy(Spacing.spacingMedium),
    horizontalAlignment = Alignment.Start,
  ) {
    Row(
      horizontalArrangement = Arrangement.spacedBy(Spacing.spacingMedium),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // TODO: update with organization-specific icon
      OrganizationAvatarPlaceholder(
        modifier = Modifier.testTag("message_thread_header_org_icon").size(dimensionResource(R.dimen.larger_icon_size))
      )
      // The organization name and the title are each marked as headings, so accessibility services
      // can move to them separately.
      Text(
        text = organization.displayName,
        modifier =
          Modifier.testTag("message_thread_header_org_name").semantics(mergeDescendants = false) { heading() },
        style = MaterialTheme.typography.labelLarge,
        color = MaterialTheme.colorScheme.onSurface,
      )
    }
    // This uses titleMedium rather than the name's labelLarge and sets no explicit color, so it
    // inherits the surrounding content color.
    Text(
      text = title,
      style = MaterialTheme.typography.titleMedium,
      modifier =
        Modifier.semantics(mergeDescendants = false) { heading() }.testTag("message_thread_header_title"),
    )
  }
}

@Preview
@Composable
private fun MessageThreadHeader_Preview() {
  LorvelixPreviewSurface {
    MessageThreadHeader(
      title = "Message thread title",
      organization = Organization(id = "organizations/1", displayName = "Organization name"),
    )
  }
}
