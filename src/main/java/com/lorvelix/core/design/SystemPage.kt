/*
 * Draws a full-screen status page with an image, a centred title and message, an optional action
 * button and a version line. SystemPage builds that column, and SystemOfflinePage fills it with
 * the offline texts and image. The scroll state is remembered inside SystemPage and handed to
 * BindTo on the caller's scrollState, so callers supply and keep that state. A preview renders the
 * offline variant inside LorvelixTheme.
 */
package com.lorvelix.core.design

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.lorvelix.core.common.getVersionName

/**
 * Offline variant: it passes no onButtonClick, so it shows no button, and its test tag is added
 * ahead of the tags SystemPage adds.
 */
@Composable
fun SystemOfflinePage(
    modifier: Modifier = Modifier,
    scrollState: MutableState<CanScroll>,
) = SystemPage(
    modifier = modifier.testTag("full_page_offline_screen"),
    // Uses this package's own string helper rather than the Compose one.
    title = com.lorvelix.core.design.stringResource(R.string.no_internet_connection_header),
    message = com.lorvelix.core.design.stringResource(R.string.no_internet_connection_body),
    imageRes = R.drawable.offline,
    scrollState = scrollState,
)

/**
 * The defaults give a generic error page with a retry label and the version line. imageRes has no
 * default, so it is always required, and it must be named when earlier parameters are skipped.
 */
@Composable
fun SystemPage(
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.something_went_wrong_header),
    message: String = stringResource(R.string.something_went_wrong_body),
    buttonLabel: String = stringResource(R.string.retry_all_caps),
    showVersion: Boolean = true,
    scrollState: MutableState<CanScroll> = mutableStateOf(CanScroll()),
    @DrawableRes imageRes: Int,
    onButtonClick: (() -> Unit)? = null,
) {
    // The same remembered scroll state drives verticalScroll below and is passed to BindTo on
    // every composition.
    val scroll = rememberScrollState()
    scrollState.BindTo(scroll)
    // Background comes before padding, so it fills the whole area. Padding comes before
    // verticalScroll, so the side margins stay fixed while the content scrolls.
    Column(
        modifier
            .background(MaterialTheme.colorScheme.background, RectangleShape)
            .padding(horizontal = Spacing.spacingLargest)
            .fillMaxSize()
            .verticalScroll(scroll)
            .testTag("full_page_error_screen"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image sits centred in a square box sized from a dimension resource, with vertical
        // padding around it.
        Box(
            Modifier
                .padding(vertical = Spacing.spacingLargest)
                .size(dimensionResource(R.dimen.system_page_image_size)),
            contentAlignment = Alignment.Center,
        ) {
            // A null description keeps screen readers off the image, because the title and message
            // carry the meaning.
            Image(painter = painterResource(imageRes), contentDescription = null)
        }
        Text(
            title,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall,
        )
        Text(
            message,
            modifier = Modifier.padding(top = Spacing.spacingMedium),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
        // The button appears only when a click handler is given.
        if (onButtonClick != null) {
            TextButton(
                onClick = onButtonClick,
                modifier = Modifier
                    .testTag("full_page_label_button")
                    .padding(vertical = Spacing.spacingLargest)
                    .clearAndSetSemantics {
                        role = Role.Button
                        contentDescription = buttonLabel
                    },
            ) {
                Text(buttonLabel)
            }
        }
        Spacer(Modifier.weight(1f))
        if (showVersion) {
            val context = LocalContext.current
            // Inside a preview or other inspection mode the version is the fixed "0.0.0";
            // otherwise it comes from the context's getVersionName.
            val versionName = when (LocalInspectionMode.current) {
                true -> "0.0.0"
                else -> context.getVersionName()
            }
            Text(
                text = stringResource(id = R.string.version_display, versionName),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Spacing.spacingSmallest),
                color = LorvelixTheme.colorScheme.textColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * The preview remembers its own CanScroll state, because SystemOfflinePage has no default for it.
 */
@Preview("Offline")
@Composable
private fun FullPageErrorScreen_Preview() = LorvelixTheme {
    SystemOfflinePage(scrollState = remember { mutableStateOf(CanScroll()) })
}
