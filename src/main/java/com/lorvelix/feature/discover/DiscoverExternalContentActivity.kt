/*
 * Shows an external web page in a web view beneath a child top app bar. Callers build the launch
 * intent with forUrl, which stores the URL and title as extras. Content reads both back and fails
 * fast if either is missing, so an intent built without them crashes on first composition. The top
 * bar's back action goes through the activity's back-press dispatcher.
 */
package com.lorvelix.feature.discover

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.lorvelix.core.design.CanScroll
import com.lorvelix.core.design.LorvelixChildTopAppBar
import com.lorvelix.core.webview.ContentAwareWebView
import com.lorvelix.core.webview.WebViewLaunchMode
import com.lorvelix.feature.common.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class DiscoverExternalContentActivity : BaseActivity() {

  companion object {
    const val DEFAULT_INDEX = 0

    /** Opens [url] in this activity under the top bar's [title]. */
    fun forUrl(context: Context, title: String, url: String): Intent =
      Intent(context, DiscoverExternalContentActivity::class.java)
        .putExtra("intent_url", url)
        .putExtra("intent_title", title)
  }

  override val isComposableContent: Boolean = true

  override fun hasToolbar(): Boolean = false

  @Composable
  override fun Content() {
    // These keys must match the ones forUrl writes. requireNotNull throws IllegalArgumentException
    // with the given message when an extra is absent.
    val url = requireNotNull(intent.getStringExtra("intent_url")) {
      "A URL must be passed to DiscoverExternalContentActivity."
    }
    val title = requireNotNull(intent.getStringExtra("intent_title")) {
      "A title must be passed to DiscoverExternalContentActivity."
    }
    // remember keeps one CanScroll state holder across recompositions, and the top bar receives
    // that same holder.
    val canScrollState = remember { mutableStateOf(CanScroll()) }
    Scaffold(topBar = {
      LorvelixChildTopAppBar(
        canScroll = canScrollState,
        title = title,
        onBack = onBackPressedDispatcher::onBackPressed
      )
    }) { paddingValues ->
      ContentAwareWebView(
        mode = WebViewLaunchMode.ExternalUrl(url),
        modifier = Modifier.padding(paddingValues),
        {},
      )
    }
  }
}
