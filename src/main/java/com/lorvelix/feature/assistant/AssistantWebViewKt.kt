package com.lorvelix.feature.assistant

import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.lorvelix.core.design.CanScroll
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.SystemPage
import com.lorvelix.core.design.LorvelixHorizontalDivider
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.dimensionResource
import com.lorvelix.core.design.withAnalytics
import com.lorvelix.core.webview.ContentAwareWebView
import com.lorvelix.core.webview.WebViewLaunchMode
import com.lorvelix.feature.assistant.AssistantWebViewViewModel.AssistantWebViewScreenState

/**
 * Chooses one of three screens from the view-model state and passes the same modifier and close
 * callback to each; only the authenticated branch receives the WebView bind and unbind callbacks
 * and the token suppliers.
 */
@Composable
internal fun AssistantWebView(
    state: AssistantWebViewScreenState,
    modifier: Modifier = Modifier,
    bindWebViewConnection: (WebView) -> Unit = {},
    unbindWebViewConnection: () -> Unit = {},
    onClose: () -> Unit = {},
) {
    // remember keeps one CanScroll holder across recompositions, and all three branches share it.
    // Loading and Error receive the holder itself, while the authenticated branch gets only its
    // current value, and nothing in this file writes to it.
    val scrollState = remember { mutableStateOf(CanScroll()) }
    // The branches use is-checks, so AuthenticatedAssistantMFE is smart-cast here, which lets the
    // branch read url and both token suppliers directly from state.
    when (state) {
        is AssistantWebViewScreenState.Loading -> AssistantWebViewLoading(scrollState, onClose, modifier)
        is AssistantWebViewScreenState.AuthenticatedAssistantMFE ->
            AssistantWebViewAuthenticated(
                scroll = scrollState.value,
                accessTokenProvider = state.accessTokenProvider,
                idTokenProvider = state.idTokenProvider,
                url = state.url,
                bindWebViewConnection = bindWebViewConnection,
                unbindWebViewConnection = unbindWebViewConnection,
                onClose = onClose,
                modifier = modifier,
            )

        is AssistantWebViewScreenState.Error -> AssistantWebViewError(scrollState, onClose, modifier)
    }
}

/**
 * Shared top bar for all three screens, with an empty title and one close action. The caller's
 * colour fills the bar container, and the scroll value decides whether a divider is drawn under
 * it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AssistantWebViewTopAppBar(
    color: Color,
    onClose: () -> Unit,
    scroll: CanScroll,
) {
    // The horizontal padding wraps both the bar and the divider, so the divider is inset by the
    // same amount as the bar.
    Column(modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.assistant_horizontal_padding))) {
        val topBarColor =
            TopAppBarDefaults.topAppBarColors(
                containerColor = color,
            )
        // The close click is passed through withAnalytics with the EXIT control id before it
        // reaches onClose. The testTag lets UI tests find the button.
        TopAppBar(
            title = {},
            actions = {
                IconButton(
                    onClick = { onClose() }.withAnalytics(AssistantAnalyticsControlID.EXIT),
                    modifier =
                        Modifier
                            .testTag("toolbar_close_button")
                            .size(dimensionResource(R.dimen.assistant_toolbar_button_size))
                            .padding(Spacing.spacingMedium),
                    colors =
                        IconButtonDefaults.iconButtonColors(
                            containerColor = LorvelixTheme.colorScheme.surfacePaper,
                        ),
                ) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            },
            colors = topBarColor,
        )

        // Heuristic for if there's scrollable content above the content currently visible.
        if (scroll.backward == true) {
            // Because the check is == true, only an explicit true draws the divider.
            LorvelixHorizontalDivider()
        }
    }
}

/**
 * Error screen: a surfaceContainer top bar over a SystemPage that receives the shared scroll
 * holder and the completed launcher image.
 */
@Composable
private fun AssistantWebViewError(
    scrollState: MutableState<CanScroll>,
    onClose: () -> Unit,
    modifier: Modifier,
) {
    // The Scaffold supplies innerPadding so the page content starts below the top bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            AssistantWebViewTopAppBar(
                color = MaterialTheme.colorScheme.surfaceContainer,
                onClose = onClose,
                scroll = scrollState.value,
            )
        },
    ) { innerPadding ->
        SystemPage(
            modifier = Modifier.padding(innerPadding),
            scrollState = scrollState,
            imageRes = R.drawable.ic_launcher_completed,
        )
    }
}

/**
 * Loading screen: it uses the same top bar colour as the error screen, with a centred spinner
 * filling the space under the bar.
 */
@Composable
private fun AssistantWebViewLoading(
    scrollState: MutableState<CanScroll>,
    onClose: () -> Unit,
    modifier: Modifier,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            AssistantWebViewTopAppBar(
                color = MaterialTheme.colorScheme.surfaceContainer,
                onClose = onClose,
                scroll = scrollState.value,
            )
        },
    ) { innerPadding ->
        Box(
            modifier = Modifier.padding(innerPadding).fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // This is an indeterminate spinner with no progress value, so it keeps spinning until
            // the state changes.
            CircularProgressIndicator()
        }
    }
}

/**
 * Hosts the authenticated web content. The local loading flag picks one colour, which is applied
 * to the background, the top bar and the Scaffold container, so the three always match.
 */
@Composable
private fun AssistantWebViewAuthenticated(
    scroll: CanScroll,
    accessTokenProvider: AssistantTokenSupplier,
    idTokenProvider: AssistantTokenSupplier,
    url: String,
    bindWebViewConnection: (WebView) -> Unit,
    unbindWebViewConnection: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier,
) {
    // Starts false, so the screen first draws with the Lorvelix surfaceSecondaryCanvas colour.
    val loading = remember { mutableStateOf(false) }
    val topAppBarColor =
        if (loading.value) MaterialTheme.colorScheme.surfaceContainer else LorvelixTheme.colorScheme.surfaceSecondaryCanvas

    // navigationBarsPadding follows background in the chain, so the coloured background also
    // extends under the navigation bar inset.
    Scaffold(
        modifier =
            modifier
                .background(topAppBarColor)
                .navigationBarsPadding(),
        topBar = {
            AssistantWebViewTopAppBar(
                color = topAppBarColor,
                onClose = onClose,
                scroll = scroll,
            )
        },
        containerColor = topAppBarColor,
    ) { innerPadding ->
        val webView =
            WebViewLaunchMode.AuthenticatedWebMFE(
                accessTokenProvider = accessTokenProvider,
                idTokenProvider = idTokenProvider,
                url = url,
            )
        // The arguments are positional: the launch mode, a padding modifier, the
        // loading-and-unbind callback, onClose, and then bindWebViewConnection.
        ContentAwareWebView(
            webView,
            Modifier.padding(innerPadding),
            {
                // Writing to this state triggers a recomposition that switches the colour, before
                // the connection is released on the next line.
                loading.value = true
                // Releases whatever bindWebViewConnection set up for the WebView.
                unbindWebViewConnection()
            },
            onClose,
            bindWebViewConnection,
        )
    }
}

/**
 * Preview of the loading screen. Every callback keeps its no-op default, so the close button does
 * nothing here.
 */
@Preview
@Composable
private fun AssistantWebView_Loading() {
    LorvelixTheme {
        // Loading is used as a value, so it is an object and needs no arguments.
        AssistantWebView(state = AssistantWebViewScreenState.Loading)
    }
}

/**
 * Preview of the error screen, using the same no-op callbacks as the loading preview.
 */
@Preview
@Composable
private fun AssistantWebView_Error() {
    LorvelixTheme {
        // Error is also passed as an object, so this preview draws the SystemPage under the
        // surfaceContainer bar.
        AssistantWebView(state = AssistantWebViewScreenState.Error)
    }
}
