/*
 * Defines two item lambdas for the lazy list on the message thread screen. Both have LazyItemScope
 * as their receiver, so they are built to be passed as list items rather than called on their own.
 * One is a centred line of context text, and the other is a fixed-height gap.
 */
package com.lorvelix.feature.messaging

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.stringResource

/**
 * The test tag lets UI tests find this header. Filling the width is needed for TextAlign.Center to
 * centre the text across the row, and the small bottom padding keeps it apart from the item that
 * follows.
 */
val contextHeaderContent: @Composable LazyItemScope.() -> Unit = {
            Text(
                modifier = Modifier
                    .testTag("message_thread_screen_context")
                    .fillMaxWidth()
                    .padding(bottom = Spacing.spacingSmallest),
                text = stringResource(id = R.string.get_help_help_from_human_team),
                textAlign = TextAlign.Center,
                color = LorvelixTheme.colorScheme.textSecondary,
                style = MaterialTheme.typography.bodyMedium
            )
        }

/**
 * Adds the largest spacing step as vertical empty space between list items.
 */
val spacerContent: @Composable LazyItemScope.() -> Unit = {
                Spacer(modifier = Modifier.height(Spacing.spacingLargest))
            }
