/*
 * Renders the pre-login setup screen: a full-bleed background image behind a centered column
 * holding a logo, a disclaimer and a sign-up line, with the log-in button placed in the Scaffold's
 * floating action button slot. The caller's variant seeds local state that drives a post-logout
 * dialog, and dismissing the dialog clears that state. An optional message is shown once as a
 * snackbar through a remembered host state. The optional logo callback turns on a long-press
 * action for the logo.
 */
package com.lorvelix.feature.setup

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.lorvelix.core.design.LorvelixButton
import com.lorvelix.core.design.LorvelixButtonIconAlignment
import com.lorvelix.core.design.LorvelixDialog
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.dimensionResource
import com.lorvelix.core.design.stringResource
import com.lorvelix.core.design.LorvelixSnackbarHost
import com.lorvelix.core.design.showLorvelixSnackbar
import com.lorvelix.feature.setup.api.PostLogoutDialogVariant
import kotlinx.coroutines.launch

/**
 * Only onLogin is required; with the defaults there is no dialog, no snackbar and no logo
 * long-press.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SetupScreen(
    onLogin: () -> Unit,
    variant: PostLogoutDialogVariant? = null,
    onLogoClick: (() -> Unit)? = null,
    message: SnackbarMessage? = null,
) {
    // remember has no key, so only the variant from the first composition is used; a later
    // different variant argument does not reopen the dialog after dismissal.
    var shownVariant by remember { mutableStateOf(variant) }
    // Remembered so the snackbar queue and the current snackbar survive recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // The effect is keyed on msg, so it runs once per distinct message value. A new message
    // cancels the previous coroutine and starts another. A null message removes the effect and
    // cancels any snackbar it was showing.
    message?.let { msg ->
        LaunchedEffect(msg) { launch { showLorvelixSnackbar(snackbarHostState, msg.message) } }
    }

    Scaffold(
        modifier = Modifier.testTag("setup_screen"),
        snackbarHost = { LorvelixSnackbarHost(snackbarHostState) },
        floatingActionButton = {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The button passes onLogin through unchanged and places its arrow icon after the
                // text.
                LorvelixButton(
                    onClick = onLogin,
                    text = stringResource(R.string.log_in),
                    analyticsControlID = StartLogInAnalyticsControlID,
                    modifier = Modifier.testTag("log_in"),
                    iconAlignment = LorvelixButtonIconAlignment.END,
                    icon = R.drawable.arrow_forward_ic,
                )
                // Keeps the button raised above the bottom edge by the setup_bottom_fab_spacing
                // dimension.
                Spacer(Modifier.size(dimensionResource(R.dimen.setup_bottom_fab_spacing)))
            }
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier.padding(paddingValues),
            contentAlignment = Alignment.Center,
        ) {
            // Decorative only: the null description plus clearAndSetSemantics hides it from
            // accessibility services. matchParentSize follows the Box's size without changing it,
            // and Crop fills that area.
            Image(
                painter = painterResource(R.drawable.setup_background),
                contentDescription = null,
                modifier = Modifier
                    .matchParentSize()
                    .clearAndSetSemantics {},
                contentScale = ContentScale.Crop,
            )
            Column(
                modifier =
                    Modifier.padding(
                        start = Spacing.spacingLargest,
                        top = dimensionResource(R.dimen.setup_logo_top_padding),
                        end = Spacing.spacingLargest,
                        bottom = dimensionResource(R.dimen.setup_bottom_padding),
                    ).fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // When onLogoClick is null, enabled is false and the logo ignores all touches.
                // Otherwise only a long-press triggers the callback, because the plain click
                // handler is empty.
                Image(
                    painter = painterResource(R.drawable.lorvelix_setup_logo),
                    contentDescription = stringResource(R.string.lorvelix_logo_description_without_dup),
                    modifier = Modifier
                        .combinedClickable(
                            enabled = onLogoClick != null,
                            onLongClickLabel = stringResource(R.string.lorvelix_logo_long_click_label),
                            onLongClick = onLogoClick,
                            onClick = {},
                        )
                        .testTag("lorvelix_logo"),
                    alignment = Alignment.TopStart,
                    contentScale = ContentScale.None,
                )
                // Weight takes whatever height remains in the column, pushing the disclaimer and
                // sign-up text down toward the bottom padding.
                Spacer(Modifier.weight(1f))
                // Marked as a heading so screen-reader users can jump straight to it.
                Text(
                    text = stringResource(R.string.setup_disclaimer),
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onSurface,
                    modifier = Modifier.semantics { heading() },
                )
                Spacer(Modifier.size(dimensionResource(R.dimen.setup_signup_spacing)))
                // Concatenates prefix, sign-up word and postfix, underlining only the middle part.
                // The text has no click handler here.
                val annotatedSignupText = buildAnnotatedString {
                    append(stringResource(R.string.new_to_lorvelix_prefix))
                    withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
                        append(stringResource(R.string.sign_up))
                    }
                    append(stringResource(R.string.new_to_lorvelix_postfix))
                }
                Text(
                    text = annotatedSignupText,
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.semantics { heading() },
                )
            }
            // The dialog is composed only while shownVariant is non-null.
            shownVariant?.let { dialogVariant ->
                val title = when (dialogVariant) {
                    // SessionExpired selects the session-expired strings; every other variant
                    // falls back to the logged-out strings.
                    PostLogoutDialogVariant.SessionExpired -> R.string.session_expired_dialog_title
                    else -> R.string.logged_out_dialog_title
                }
                // This local message shadows the snackbar message parameter within this lambda.
                val message = when (dialogVariant) {
                    PostLogoutDialogVariant.SessionExpired -> R.string.session_expired_dialog_msg
                    else -> R.string.logged_out_dialog_msg
                }

                // Dismissing sets shownVariant to null, which removes the dialog on the next
                // recomposition. The variant's name serves as the analytics base ID.
                LorvelixDialog(
                    analyticsBaseID = dialogVariant.name,
                    title = stringResource(title),
                    text = stringResource(message),
                    onDismiss = { shownVariant = null },
                    primaryButtonText = stringResource(R.string.ok),
                )
            }
        }
    }
}

@Composable
@Preview
internal fun SetupScreen_Preview() {
    LorvelixTheme {
        // Relies on the defaults, so the preview shows the screen with no dialog and no snackbar.
        SetupScreen(onLogin = {})
    }
}
