/*
 * Renders the invalid deep link page as a system page with a heading, a message, a warning image
 * and one button that runs the caller's retry callback.
 */
package com.lorvelix.feature.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.SystemPage
import com.lorvelix.core.design.stringResource

@Composable
fun InvalidDeepLinkScreen(onRetry: () -> Unit) {
    // The test tag lets UI tests find this page.
    SystemPage(
        modifier = Modifier.testTag("INVALID_DEEP_LINK_SCREEN"),
        title = stringResource(R.string.invalid_deep_link_heading),
        message = stringResource(R.string.invalid_deep_link_message),
        buttonLabel = stringResource(R.string.invalid_deep_link_button),
        onButtonClick = onRetry,
        imageRes = com.lorvelix.core.design.R.drawable.ic_exclamationmark,
    )
}

@Preview
@Composable
private fun HomeInvalidDeepLink_Preview() {
    // The preview wraps the screen in the app theme and passes a retry that does nothing.
    LorvelixTheme { InvalidDeepLinkScreen(onRetry = {}) }
}
