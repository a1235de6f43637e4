/*
 * A vertical panel that holds the inflated close button and, once a URL is loaded, a WebView added
 * below the inflated views. The binding is inflated during construction, before the init block
 * sets padding and background. loadTermsUrl creates the WebView on first use and reuses it on
 * later calls. show and hide either switch visibility at once under reduced motion or slide and
 * fade the panel, and the close button only reports to the listener.
 */
package com.garsavex.sdk.views.intro.ui

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.garsavex.sdk.internal.AnimatorListener
import com.garsavex.sdk.internal.InternalWebViewBinding
import com.garsavex.sdk.internal.ResourceUtils
import com.garsavex.sdk.internal.ResourcesProvider
import com.garsavex.sdk.internal.Strings
import com.garsavex.sdk.internal.inflater
import com.lorvelix.me.R

class InternalWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface InternalWebViewListener {
        fun onCloseRequested()
    }

    private var webView: WebView? = null
    var listener: InternalWebViewListener? = null

    val binding = InternalWebViewBinding.inflate(inflater(), this)

    init {
        orientation = VERTICAL
        val padding = ResourceUtils.dimension(context, R.dimen.verification_webview_padding)
        setPadding(padding, padding, padding, padding)
        setBackgroundColor(ResourceUtils.color(context, R.color.verification_background))
    }

    fun applyStrings(strings: Strings) {
        with(binding.closeButton) {
            contentDescription = strings.closeDescription()
            setOnClickListener { handleCloseClick(it) }
        }
    }

    fun loadTermsUrl(tosUrl: String) {
        if (webView == null) {
            webView = WebView(context).apply {
                // JavaScript is enabled for the loaded page. Setting a WebViewClient keeps link
                // navigation inside this WebView instead of handing it to another app.
                settings.javaScriptEnabled = true
                webViewClient = WebViewClient()
            }
            addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        webView?.loadUrl(tosUrl)
    }

    fun show(resourcesProvider: ResourcesProvider) {
        if (resourcesProvider.isReducedMotion()) {
            visibility = VISIBLE
        } else {
            animate().translationY(0f).alpha(1f).setListener(object : AnimatorListener() {
                override fun onAnimationStart(animation: Animator) {
                    // Visibility flips at the start so that the slide up from the hidden offset
                    // can be seen.
                    visibility = VISIBLE
                }
            })
        }
    }

    fun hide(resourcesProvider: ResourcesProvider) {
        if (resourcesProvider.isReducedMotion()) {
            visibility = GONE
        } else {
            animate().translationY(height.toFloat()).alpha(0f).setListener(object : AnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    // GONE waits for the end so that the slide down stays visible. The offset is
                    // the view's height at the moment hide is called.
                    visibility = GONE
                }
            })
        }
    }

    private fun handleCloseClick(view: View) {
        listener?.onCloseRequested()
    }
}
