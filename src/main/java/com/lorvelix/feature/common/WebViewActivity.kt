package com.lorvelix.feature.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.Composable
import com.lorvelix.core.common.showToast
import com.lorvelix.core.webview.ContentAwareWebView
import com.lorvelix.core.webview.WebViewLaunchMode

/**
 * Standard activity for displaying remote content.
 *
 * If the `intent_title` extra is not set, hide the toolbar.
 *
 * The `intent_url` extra is required; a WebView loading that URL is displayed.
 */
open class WebViewActivity : BaseActivity() {
  override val isComposableContent: Boolean = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val startText = intent.getStringExtra("intent_title")
    // createIntent always sets a title, even an empty one, so the toolbar is hidden only for
    // intents built without this extra.
    if (startText == null) {
      // Relies on the first child of the toolbar container being a Toolbar; the cast throws
      // otherwise.
      val toolbar = baseBinding.toolbarContainer.getChildAt(0) as Toolbar
      toolbar.visibility = View.GONE
    } else {
      val toolbar = findViewById<TextView>(R.id.toolbar_title)
      toolbar?.text = startText
    }
  }

  @Composable
  override fun Content() {
    // A missing URL extra throws when the content is composed, not in onCreate.
    ContentAwareWebView(
      mode = WebViewLaunchMode.ExternalUrl(intent.getStringExtra("intent_url") ?: throw IllegalArgumentException("A URL must be passed in to the WebViewActivity intent.")),
      onLoadFailed = { showToast(R.string.error_generic) },
      onBack = ::finish
    )
  }

  companion object {
    /**
     * Creates and populates an intent with the activity's required extras.
     * @param title Title displayed in the action bar.
     * @param url The URL of the external website to open.
     * @param applicationContext Context that is used to start a new activity.
     */
    fun createIntent(title: String, url: String, applicationContext: Context) = Intent(applicationContext, WebViewActivity::class.java).apply {
      // The intent adds no task flags, so the context starting it is expected to be an activity.
      putExtra("intent_title", title)
      putExtra("intent_url", url)
    }

    const val LAUNCH_FLAG = 0
  }
}
