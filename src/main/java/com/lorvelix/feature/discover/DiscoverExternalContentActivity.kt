package com.lorvelix.feature.discover

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.lorvelix.core.design.CanScroll
import com.lorvelix.core.design.lorvelixChildTopAppBar
import com.lorvelix.core.webview.ContentAwareWebView
import com.lorvelix.core.webview.WebViewLaunchMode
import com.lorvelix.feature.common.BaseActivity

internal class DiscoverExternalContentActivity : BaseActivity() {

  companion object {
    const val DEFAULT_INDEX = 0
  }

  override val isComposableContent: Boolean = true

  /**
   * The top bar comes from the Scaffold in Content instead.
   */
  override fun hasToolbar(): Boolean = false

  @Composable
  override fun Content() {
    // Both extras are required: a missing "intent_url" or "intent_title" throws
    // IllegalArgumentException when composing.
    val url = requireNotNull(intent.getStringExtra("intent_url")) {
      "A URL must be passed to DiscoverExternalContentActivity."
    }
    val title = requireNotNull(intent.getStringExtra("intent_title")) {
      "A title must be passed to DiscoverExternalContentActivity."
    }
    // remember keeps the same state object across recompositions; it is handed to the top app bar.
    val canScrollState = remember { mutableStateOf(CanScroll()) }
    Scaffold(topBar = {
      lorvelixChildTopAppBar(
        canScrollState = canScrollState,
        title = title,
        onBackPressed = onBackPressedDispatcher::onBackPressed
      )
    }) { paddingValues ->
      ContentAwareWebView(
        launchMode = WebViewLaunchMode.ExternalUrl(url),
        modifier = Modifier.padding(paddingValues),
        {},
      )
    }
  }
}
