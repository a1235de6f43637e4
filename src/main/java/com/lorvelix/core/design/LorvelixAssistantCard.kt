/*
 * Builds a dashboard card that invites the user into an assistant: a heading with a logo, a
 * full-width call-to-action button, an optional wrapping list of prompt tags and a disclaimer.
 * LorvelixAssistantCard stacks these in a column inside LorvelixCardPlain and hands the prompts to
 * LorvelixAssistantCardFlowRow, which draws one tag per string. The caller's onClick and
 * analyticsControlID pass straight to the button, and the card keeps no state of its own. Test
 * tags mark each part so UI tests can find it. A private preview renders the card with two sample
 * prompts inside LorvelixTheme.
 */
package com.lorvelix.core.design

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.lorvelix.core.analytics.AnalyticsControlID
import com.lorvelix.core.analytics.PreviewAnalyticsControlID

/**
 * The caller's modifier is applied only to the outer card. Inner elements start from a fresh
 * Modifier, so the caller's sizing or padding does not carry into them.
 */
@Composable
fun LorvelixAssistantCard(
    analyticsControlID: AnalyticsControlID,
    onClick: () -> Unit,
    modifier: Modifier,
    prompts: List<String>
) {
    LorvelixCardPlain(
        modifier = modifier.testTag(tag = "assistant_card_view")
    ) {
        Column(
            modifier = Modifier.padding(all = Spacing.spacingSmallest),
            verticalArrangement = Arrangement.spacedBy(space = Spacing.spacingSmallest),
            horizontalAlignment = Alignment.Start
        ) {
            // The row fills the card width and the title takes a weight of 1f. The logo keeps its
            // fixed size, and the title gets the rest of the width, wrapping when it is long
            // instead of pushing the logo out of view.
            Row(
                modifier = Modifier.fillMaxWidth(
                    fraction = 1f
                ),
                horizontalArrangement = Arrangement.spacedBy(space = Spacing.spacingMedium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title and the second string are joined with a newline into one Text. Both
                // lines therefore share one style and form a single heading node for accessibility
                // services.
                Text(
                    text = stringResource(id = R.string.dashboard_card_assistant_title).plus(
                        other = "\n"
                    ).plus(
                        other = stringResource(id = R.string.dashboard_card_assistant_italic)
                    ),
                    style = MaterialTheme.typography.titleSmall,
                    color = MaterialTheme.colorScheme.onSurface,
                    modifier = Modifier
                        .semantics(
                            mergeDescendants = false
                        ) {
                            heading()
                        }
                        .weight(
                            weight = 1f,
                            fill = true
                        )
                )
                // The null contentDescription marks the logo as decorative, so screen readers skip
                // it.
                Image(
                    painter = painterResource(
                        id = R.drawable.lorvelix_logo_i
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(
                        size = dimensionResource(
                            id = R.dimen.dashboard_assistant_icon_size
                        )
                    )
                )
            }
            LorvelixButton(
                onClick = onClick,
                text = stringResource(id = R.string.dashboard_card_assistant_cta),
                analyticsControlID = analyticsControlID,
                modifier = Modifier
                    .testTag(tag = "assistant_card_button")
                    .fillMaxWidth(fraction = 1f),
                iconAlignment = LorvelixButtonIconAlignment.END,
                icon = R.drawable.lorvelix_arrow
            )
            // When the prompts list is empty, both the prompts title and the tag row are left out,
            // so no header appears without tags under it.
            if (prompts.isNotEmpty()) {
                Text(
                    text = stringResource(id = R.string.dashboard_card_assistant_prompts_title),
                    modifier = Modifier.testTag(tag = "assistant_card_prompt_list_title"),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium.withCustomFont()
                )
                LorvelixAssistantCardFlowRow(prompts = prompts)
            }
            // minLines = 3 reserves at least three lines of height even when the disclaimer is
            // shorter, which keeps the card's height steadier.
            Text(
                text = stringResource(id = R.string.dashboard_card_assistant_disclaimer),
                modifier = Modifier.testTag(tag = "assistant_card_disclaimer"),
                color = LorvelixTheme.colorScheme.disclaimerText,
                minLines = 3,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@Composable
fun LorvelixAssistantCardFlowRow(prompts: List<String>) {
    // mergeDescendants = true with an empty block groups all tags into one accessibility node.
    // Screen readers read the tags together instead of focusing each one in turn.
    FlowRow(
        modifier = Modifier
            .semantics(
                mergeDescendants = true
            ) {
            }
            .testTag(tag = "assistant_card_prompts"),
        horizontalArrangement = Arrangement.spacedBy(
            space = Spacing.spacingMedium,
            alignment = Alignment.Start
        ),
        verticalArrangement = Arrangement.spacedBy(space = Spacing.spacingMedium)
    ) {
        // Tags follow list order, and a duplicate string gets its own tag. FlowRow starts a new
        // line when the next tag would exceed the row width.
        for (prompt in prompts) {
            LorvelixTag(
                containerColor = LorvelixTheme.colorScheme.tagBackground,
                contentColor = MaterialTheme.colorScheme.onSurface,
                text = prompt,
                textStyle = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * The preview passes an empty onClick, so tapping the button does nothing here.
 */
@Composable
private fun LorvelixAssistantCard_Preview() {
    LorvelixTheme {
        LorvelixAssistantCard(
            analyticsControlID = PreviewAnalyticsControlID(null),
            onClick = {},
            modifier = Modifier,
            prompts = listOf("Sample prompt one", "Sample prompt two")
        )
    }
}
