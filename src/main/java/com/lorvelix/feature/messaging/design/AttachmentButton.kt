/*
 * Draws a fixed-size attachment icon button whose tint and clickability follow `enabled`. Taps go
 * straight to the caller's handler, or through an analytics wrapper when an id is given. Two
 * previews render it inside the theme, once enabled and once disabled.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview

import com.lorvelix.core.analytics.AnalyticsControlID
import com.lorvelix.core.design.LorvelixIcon
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.dimensionResource
import com.lorvelix.core.design.stringResource
import com.lorvelix.core.design.withAnalytics

/**
 * Stateless attachment button: a clickable, focusable box holding the
 * attach icon, tinted by the enabled state.
 */
@Composable
fun AttachmentButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    analyticsId: AnalyticsControlID? = null,
) {
    // The disabled tint comes from the app theme's own icon colour, not from Material's colour
    // scheme.
    val color = if (enabled) {
        MaterialTheme.colorScheme.primary
    } else {
        LorvelixTheme.colorScheme.iconDisabled
    }

    // When an analytics id is given, taps go through the `withAnalytics`
    // wrapper; otherwise the plain onClick is used.
    val handlerOnClick = if (analyticsId != null) onClick.withAnalytics(analyticsId) else onClick

    // The caller's modifier is applied first, so its size or padding comes before the tag, the
    // fixed size and the click handling. With `enabled` false, clicks are ignored, but
    // `focusable()` still lets the box take focus.
    Box(
        modifier = modifier
            .testTag("AttachmentButton")
            .size(dimensionResource(R.dimen.messaging_attachment_button_size))
            .clickable(
                enabled = enabled,
                role = Role.Button,
                onClick = handlerOnClick,
            )
            .focusable(),
    ) {
        // The icon is centred in the square box, and the content description gives it a spoken
        // label.
        LorvelixIcon(
            resId = R.drawable.ic_attachment,
            contentDescription = stringResource(R.string.messaging_attachment_picker_desc),
            tint = color,
            modifier = Modifier.align(Alignment.Center),
        )
    }
}

@Preview
@Composable
private fun AttachmentButton_Preview() {
    LorvelixTheme {
        AttachmentButton()
    }
}

/**
 * Shows the disabled tint and the non-clickable state.
 */
@Preview
@Composable
private fun AttachmentButtonDisabled_Preview() {
    LorvelixTheme {
        AttachmentButton(enabled = false)
    }
}
