/*
 * Loads a consent document for a record and shows it in an authenticated web view with a modal top
 * bar. onCreate reads the title and record id from the launching intent and asks the view model to
 * fetch the document data. Content waits for the view model's state and only then builds the web
 * view. When the page starts a download, a coroutine asks the view model for a temporary file URI
 * and passes it to an external viewer app.
 */
package com.lorvelix.feature.consent

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import com.lorvelix.core.common.showToast
import com.lorvelix.core.design.CanScroll
import com.lorvelix.core.design.LorvelixModalTopAppBar
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.webview.ContentAwareWebView
import com.lorvelix.core.webview.WebViewLaunchMode
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Activity that displays a consent document in an authenticated web view.
 */
@AndroidEntryPoint
internal class ConsentWebViewActivity : Hilt_ConsentWebViewActivity() {

    companion object

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var recordId: String
    /**
     * Assigned in onCreate and read by the top bar and as the file name input for downloads, so
     * Content needs onCreate to have run first.
     */
    private lateinit var consentTitle: String
    override val hasToolbar: Boolean = false
    override val isComposableContent: Boolean = true

    private val viewModel: ConsentWebViewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra throws at once, so the activity cannot start without a title or a record
        // id.
        val intentTitle = intent.getStringExtra("intent_title")
            ?: throw IllegalArgumentException("A consent title must be passed to ConsentWebViewActivity.")
        consentTitle = intentTitle

        val intentRecordId = intent.getStringExtra("intent_record_id")
            ?: throw IllegalArgumentException("A record ID must be passed to ConsentWebViewActivity.")
        recordId = intentRecordId

        // The viewer base URL comes from resources, so each build configuration can point
        // somewhere else.
        val consentUrl = applicationContext.getString(R.string.raldano_consents_viewer_base_url)
        viewModel.getConsentDocumentData(
            recordId,
            consentUrl
        )
    }

    @Suppress("LongMethod")
    @Composable
    override fun Content() {
        // With no initial value this stays null until the LiveData emits, and the body composes
        // nothing until then. The value is destructured by position into access token, id token
        // and url.
        val sharedState = viewModel.state.observeAsState()
        // Remembered so the top bar's scroll state survives recomposition.
        val canScroll = remember { mutableStateOf(CanScroll()) }
        // Tied to this composition, so a download launched here is cancelled if Content leaves
        // composition.
        val coroutineScope = rememberCoroutineScope()

        Scaffold(
            topBar = {
                LorvelixModalTopAppBar(
                    canScroll = canScroll,
                    onBack = { finish() },
                    title = consentTitle
                )
            },
            content = { paddingValues ->
                sharedState.value?.let { (accessToken, idToken, url) ->
                    ContentAwareWebView(
                        WebViewLaunchMode.AuthenticatedWebMFE(
                            accessTokenProvider = accessToken,
                            idTokenProvider = idToken,
                            url = url
                        ),
                        Modifier.padding(paddingValues),
                        onLoadFailed = {
                            LorvelixLogger.logInfo("Failed to load Consent document.")
                            showToast(R.string.error)
                        },
                        onBack = { finish() },
                        onDownload = { url, mimetype ->
                            coroutineScope.launch {
                                // A suspend call that can return null when no temporary file could
                                // be made for the URL.
                                val uri = viewModel.getTempFileUri(
                                    consentTitle,
                                    url,
                                    this@ConsentWebViewActivity
                                )

                                // On null, the code shows a toast, logs the failure and stops, so
                                // no viewer intent is sent.
                                if (uri == null) {
                                    showToast(R.string.error)
                                    LorvelixLogger.logInfo("Failed to get temp file URI from consent URL.")
                                    return@launch
                                }

                                // Send the uri to a file viewer app
                                val intent = Intent(Intent.ACTION_VIEW).apply {
                                    setDataAndType(uri, mimetype)
                                    // Lets the receiving app read this content URI without holding
                                    // its own storage permission.
                                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                }
                                // If no installed app handles the mimetype, startActivity throws
                                // ActivityNotFoundException. The catch logs it and shows a toast
                                // instead of crashing.
                                try {
                                    startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    LorvelixLogger.logErrorWithCause("Could not open file with mimetype: $mimetype", e)
                                    showToast(R.string.file_viewer_error)
                                }
                            }
                        }
                    )
                }
            }
        )
    }
}
