/*
 * Builds the shared Material 3 top app bars in three flavours, plus the buttons and title they are
 * made from. LorvelixModalTopAppBar delegates to LorvelixChildTopAppBar and puts a CloseButton in
 * its actions slot. The child and parent bars each wrap a TopAppBar and an optional divider in a
 * Column. Every bar reads canScroll during composition, so a change in its backward value
 * recomposes the bar and shows or hides the divider under it. ToolbarTitle draws the title for
 * both child and parent bars, which differ only in the text style passed in. The file-level opt-in
 * covers every TopAppBar call here, because that API is marked experimental in Material 3.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.lorvelix.core.design

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.lorvelix.core.analytics.AnalyticsControlID

/**
 * Back-navigating bar with a large title. A null onBack removes the navigation icon, and a null
 * title or actions leaves that slot empty. The caller's modifier goes to the TopAppBar alone, so a
 * background or padding set by the caller does not reach the divider below it.
 */
@Composable
fun LorvelixChildTopAppBar(
    canScroll: State<CanScroll>,
    modifier: Modifier = Modifier,
    title: String?,
    onBack: (() -> Unit)? = null,
    actions: (@Composable () -> Unit)? = null
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title leaves the title slot empty instead of composing an empty Text.
        TopAppBar(
            title = {
                if (title != null) {
                    ToolbarTitle(title, MaterialTheme.typography.titleLarge)
                }
            },
            modifier = modifier,
            navigationIcon = {
                if (onBack != null) {
                    BackButton(onBack)
                }
            },
            actions = {
                if (actions != null) {
                    actions()
                }
            }
        )
        // Only a backward value of exactly true draws the divider; the == true test treats every
        // other value as no divider. Because canScroll.value is read here, this Column recomposes
        // whenever that state changes.
        if (canScroll.value.backward == true) {
            LorvelixHorizontalDivider()
        }
    }
}

/**
 * In the modal bar, onBack drives the close button in the actions slot rather than a back arrow,
 * so this bar never shows a navigation icon. contentDescription becomes the close icon's
 * description. requester is never null here, so the close button is always given a focusRequester
 * and made focusable.
 */
@Composable
fun LorvelixModalTopAppBar(
    canScroll: State<CanScroll>,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    contentDescription: String? = null,
    requester: FocusRequester = FocusRequester(),
    analyticsId: AnalyticsControlID? = null
) {
    // onBack is not forwarded to the child's onBack parameter, so that parameter stays at its
    // default null and the navigation slot stays empty.
    LorvelixChildTopAppBar(
        canScroll = canScroll,
        title = title,
        modifier = modifier,
        actions = {
            CloseButton(onBack, analyticsId, title = contentDescription, requester = requester)
        }
    )
}

/**
 * Top-level bar with no navigation icon. It differs from the child bar only in using titleMedium
 * instead of titleLarge and in having no onBack parameter.
 */
@Composable
fun LorvelixParentTopAppBar(
    canScroll: State<CanScroll>,
    modifier: Modifier = Modifier,
    title: String?,
    actions: (@Composable () -> Unit)? = null
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // navigationIcon is left at TopAppBar's default, so no back button can appear in this bar.
        TopAppBar(
            title = {
                if (title != null) {
                    ToolbarTitle(title, MaterialTheme.typography.titleMedium)
                }
            },
            modifier = modifier,
            actions = {
                if (actions != null) {
                    actions()
                }
            }
        )
        // Same divider rule as the child bar: the divider is drawn only for a backward value of
        // exactly true.
        if (canScroll.value.backward == true) {
            LorvelixHorizontalDivider()
        }
    }
}

/**
 * Back arrow with a minimum width taken from a dimension resource. The test tag lets UI tests find
 * it, and onClick is passed through unchanged.
 */
@Composable
fun BackButton(onClick: () -> Unit) {
    IconButton(
        modifier = Modifier
            .testTag("toolbar_back_button")
            .widthIn(
                min = dimensionResource(id = R.dimen.mtrl_btn_icon_btn_padding_left)
            ),
        onClick = onClick,
        content = {
            Icon(
                painter = painterResource(R.drawable.ic_arrow_back_l_24),
                contentDescription = null
            )
        }
    )
}

/**
 * Close icon button. When analyticsId is given, the click goes through withAnalytics with that id;
 * otherwise onClick is used as it is. title becomes the icon's content description and falls back
 * to the close_dialog string when it is null.
 */
@Composable
fun CloseButton(
    onClick: () -> Unit,
    analyticsId: AnalyticsControlID?,
    modifier: Modifier = Modifier,
    title: String? = null,
    requester: FocusRequester? = null
) {
    // Chosen on each composition. A null id keeps the plain callback with no wrapper.
    val onClickWithAnalytics = if (analyticsId != null) {
        onClick.withAnalytics(analyticsId)
    } else {
        onClick
    }

    // The test tag is applied first, then the caller's requester, if any, is attached and the
    // button is made focusable. With a null requester, the bare Modifier adds nothing, so the
    // chain is just the caller's modifier plus the tag.
    val updatedModifier = modifier
        .testTag("toolbar_close_button")
        .then(
            requester?.let {
                Modifier
                    .focusRequester(it)
                    .focusable()
            } ?: Modifier
        )
    IconButton(
        modifier = updatedModifier,
        onClick = onClickWithAnalytics
    ) {
        // The padding applies to the icon inside the IconButton. The onSurface tint sets the icon
        // colour from the theme instead of leaving it at the inherited content colour.
        Icon(
            painter = painterResource(id = R.drawable.ic_close_24),
            contentDescription = title ?: stringResource(id = R.string.close_dialog),
            modifier = Modifier.padding(Spacing.spacingLarge),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
}

/**
 * Single-line heading text. fillMaxWidth takes the whole title slot, TextAlign.Left keeps the text
 * at the left edge, and text longer than one line is cut with an ellipsis. The heading semantics
 * let accessibility services treat it as a heading, and mergeDescendants = false stops it from
 * merging its children's semantics.
 */
@Composable
fun ToolbarTitle(text: String, style: TextStyle) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .semantics(mergeDescendants = false) { heading() }
            .testTag("toolbar_title"),
        textAlign = TextAlign.Left,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = style
    )
}

/**
 * Preview of the parent bar over a scrolling column of sample text, with a long title so the
 * ellipsis truncation is visible.
 */
@Composable
@Preview(name = "Parent App Bar", showBackground = true)
fun LorvelixParentTopAppBar_Preview() {
    // derivedStateOf here only wraps a fixed CanScroll built from two true arguments, so the state
    // never changes while the preview runs.
    val canScroll = derivedStateOf({ CanScroll(true, true) })
    val longTitleText = stringResource(R.string.preview_centering_text)

    // The sample content repeats the same string twelve times, giving the verticalScroll column
    // content to scroll. It is emitted before the bar inside LorvelixTheme.
    LorvelixTheme {
        // Main Content
        Column(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).verticalScroll(rememberScrollState())) {
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
        }

        // The surface background reaches only the TopAppBar through its modifier. The empty
        // actions lambda takes the non-null actions branch but draws nothing.
        LorvelixParentTopAppBar(
            canScroll = canScroll,
            title = stringResource(R.string.preview_toolbar_title_long),
            modifier = Modifier.background(MaterialTheme.colorScheme.surface),
            actions = {}
        )
    }
}

/**
 * Renders the parent bar with the same inputs as the preview above, including the same fixed
 * CanScroll.
 */
@Composable
@Preview(name = "Parent App Bar (scroll state)", showBackground = true)
fun LorvelixParentTopAppBar_scrollState_Preview() {
    val canScroll = derivedStateOf({ CanScroll(true, true) })
    val longTitleText = stringResource(R.string.preview_centering_text)

    LorvelixTheme {
        // Main Content
        Column(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).verticalScroll(rememberScrollState())) {
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
        }

        LorvelixParentTopAppBar(
            canScroll = canScroll,
            title = stringResource(R.string.preview_toolbar_title_long),
            modifier = Modifier.background(MaterialTheme.colorScheme.surface),
            actions = {
                // Do Nothing
            }
        )
    }
}

/**
 * Child bar preview. Passing onBack = {} makes the back arrow appear next to the long title.
 */
@Composable
@Preview(name = "Child App Bar", showBackground = true)
fun LorvelixChildTopAppBar_Preview() {
    val canScroll = derivedStateOf({ CanScroll(true, true) })
    val longTitleText = stringResource(R.string.preview_centering_text)

    LorvelixTheme {
        // Main Content
        Column(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).verticalScroll(rememberScrollState())) {
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
        }

        // Both onBack and actions are non-null, so the navigation and actions slots each take
        // their non-null branch; the actions branch draws nothing.
        LorvelixChildTopAppBar(
            canScroll = canScroll,
            title = stringResource(R.string.preview_toolbar_title_long),
            modifier = Modifier.background(MaterialTheme.colorScheme.surface),
            onBack = {},
            actions = {
                // Do Nothing
            }
        )
    }
}

/**
 * Renders the child bar with the same inputs as the child preview above.
 */
@Composable
@Preview(name = "Child App Bar (scroll state)", showBackground = true)
fun LorvelixChildTopAppBar_scrollState_Preview() {
    val canScroll = derivedStateOf({ CanScroll(true, true) })
    val longTitleText = stringResource(R.string.preview_centering_text)

    LorvelixTheme {
        // Main Content
        Column(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).verticalScroll(rememberScrollState())) {
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
        }

        LorvelixChildTopAppBar(
            canScroll = canScroll,
            title = stringResource(R.string.preview_toolbar_title_long),
            modifier = Modifier.background(MaterialTheme.colorScheme.surface),
            onBack = {},
            actions = {
                // Do Nothing
            }
        )
    }
}

/**
 * Modal bar preview with a title. contentDescription is left null, so the close icon uses the
 * close_dialog string.
 */
@Composable
@Preview(name = "Modal App Bar", showBackground = true)
fun LorvelixModalTopAppBar_Preview() {
    val canScroll = derivedStateOf({ CanScroll(true, true) })
    val longTitleText = stringResource(R.string.preview_centering_text)

    LorvelixTheme {
        // Main Content
        Column(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).verticalScroll(rememberScrollState())) {
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
        }

        LorvelixModalTopAppBar(
            canScroll = canScroll,
            onBack = {},
            title = stringResource(R.string.preview_toolbar_title_long)
        )
    }
}

/**
 * Renders the modal bar with the same inputs as the modal preview above.
 */
@Composable
@Preview(name = "Modal App Bar (scroll state)", showBackground = true)
fun LorvelixModalTopAppBar_scrollState_Preview() {
    val canScroll = derivedStateOf({ CanScroll(true, true) })
    val longTitleText = stringResource(R.string.preview_centering_text)

    LorvelixTheme {
        // Main Content
        Column(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).verticalScroll(rememberScrollState())) {
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
        }

        LorvelixModalTopAppBar(
            canScroll = canScroll,
            onBack = {},
            title = stringResource(R.string.preview_toolbar_title_long)
        )
    }
}

/**
 * Modal bar with no title. The title slot stays empty, so apart from any divider the close button
 * is the only thing drawn.
 */
@Composable
@Preview(name = "Modal App Bar (without title set)", showBackground = true)
fun LorvelixModalTopAppBar_NoTitle_Preview() {
    val canScroll = derivedStateOf({ CanScroll(true, true) })
    val longTitleText = stringResource(R.string.preview_centering_text)

    LorvelixTheme {
        // Main Content
        Column(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).verticalScroll(rememberScrollState())) {
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
            Text(longTitleText)
        }

        // Only the required canScroll and onBack are passed. Every other parameter keeps its
        // default, including a new FocusRequester and no analytics id.
        LorvelixModalTopAppBar(
            canScroll = canScroll,
            onBack = {}
        )
    }
}
