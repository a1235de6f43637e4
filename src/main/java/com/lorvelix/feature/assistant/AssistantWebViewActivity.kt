/*
 * Hosts the assistant WebView screen: creation asks the view model to load the page, and the
 * composable renders each screen state the view model posts. A page load failure moves the state
 * to Error and shows a toast, while closing finishes the activity.
 */
package com.lorvelix.feature.assistant

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.view.WindowCompat
import com.lorvelix.core.common.showToast
import com.lorvelix.feature.assistant.AssistantWebViewViewModel.AssistantWebViewScreenState
import com.lorvelix.feature.common.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AssistantWebViewActivity : BaseActivity() {
  companion object {
    val REQUEST_CODE = 0
  }

  private val viewModel: AssistantWebViewViewModel by viewModels()

  override val isComposableContent = true

  override fun onCreate(savedInstanceState: Bundle?) {
    enableEdgeToEdge()
    super.onCreate(savedInstanceState)

    WindowCompat.setDecorFitsSystemWindows(window, false)

    // Runs on every creation, including recreation, since the view model outlives the activity.
    viewModel.loadAssistantMfe()
  }

  @Composable
  override fun Content() {
    // Loading covers the time before the view model's first post arrives.
    val screenState by viewModel.screenState.observeAsState(AssistantWebViewScreenState.Loading)

    AssistantWebView(
      state = screenState,
      // Called when the page fails to load.
      unbindWebViewConnection = {
        viewModel.onWebViewError()
        showToast(R.string.error_page_title)
      },
      onClose = { finish() }
    )
  }
}
