/*
 * Renders a themed Material 3 alert dialog whose title, body text and second button appear only
 * when their text is non-null, while the confirm button is always shown. Both buttons are
 * text-style LorvelixButtons with analytics IDs that are either passed in or built from
 * analyticsBaseID. When invokePrimary is true, a button click runs onDismiss first and then that
 * button's action. A dismiss request from outside the buttons calls onDismiss alone.
 */
package com.lorvelix.core.design

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.lorvelix.core.analytics.AnalyticsControlID

@Composable
fun LorvelixDialog(
    analyticsBaseID: String,
    title: String?,
    text: String?,
    primaryButtonText: String,
    modifier: Modifier = Modifier,
    secondaryButtonText: String? = null,
    @Suppress("AnalyticsAnnotation") primaryAction: () -> Unit = {},
    secondaryAction: (() -> Unit)? = null,
    invokePrimary: Boolean = true,
    primaryAnalyticsId: AnalyticsControlID? = null,
    secondaryAnalyticsId: AnalyticsControlID? = null,
    /** If invokePrimary is true, onDismiss is also invoked when either button is clicked */
    onDismiss: (() -> Unit)? = null,
) {
    // Explicit IDs take priority; otherwise each ID pairs analyticsBaseID with a fixed suffix, so
    // base "preview" gives one paired with "primary_button".
    val primaryId = primaryAnalyticsId ?: DialogAnalyticsControlID(analyticsBaseID, "primary_button")
    val secondaryId = secondaryAnalyticsId ?: DialogAnalyticsControlID(analyticsBaseID, "secondary_button")
    AlertDialog(
        modifier = modifier.testTag("dialog"),
        onDismissRequest = { onDismiss?.invoke() },
        title = title?.let {
            {
                // Marks the title as a heading for accessibility services.
                Text(
                    modifier = Modifier.semantics { this.heading() },
                    text = it,
                )
            }
        },
        text = text?.let { { Text(text = it) } },
        confirmButton = {
            LorvelixButton(
                text = primaryButtonText,
                onClick = { if (invokePrimary) onDismiss?.invoke(); primaryAction() },
                analyticsControlID = primaryId,
                modifier = Modifier.testTag("primary_button"),
                type = LorvelixButtonType.TEXT,
                textAlign = TextAlign.End,
                horizontalPadding = Spacing.spacingMedium,
            )
        },
        dismissButton = secondaryButtonText?.let { buttonText ->
            {
                LorvelixButton(
                    text = buttonText,
                    onClick = { if (invokePrimary) onDismiss?.invoke(); secondaryAction?.invoke() },
                    analyticsControlID = secondaryId,
                    modifier = Modifier.testTag("secondary_button"),
                    type = LorvelixButtonType.TEXT,
                    textAlign = TextAlign.End,
                    horizontalPadding = Spacing.spacingMedium,
                )
            }
        },
        containerColor = LorvelixTheme.colorScheme.containerColor,
    )
}
