/*
 * Renders a consent step in Compose. ConsentScreen picks what to show from the submit state and
 * the step's load state. ConsentContent shows the consent PDF in a web view, with a decline button
 * that opens a confirmation dialog. ConsentScreenError shows an error toast over an empty layout.
 * A confirmed decline is reported by setting ConsentSubmitState.Decline on the optional
 * eventHandler LiveData.
 */
package com.lorvelix.feature.consent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.MutableLiveData
import com.google.protobuf.ByteString
import com.lorvelix.core.common.showToast
import com.lorvelix.core.design.LorvelixButtonType
import com.lorvelix.core.design.LorvelixDialog
import com.lorvelix.core.design.LorvelixPreviewSurface
import com.lorvelix.core.design.LorvelixProgressIndicator
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.LorvelixButton
import com.lorvelix.core.design.withAnalytics
import com.lorvelix.core.webview.ContentAwareWebView
import com.lorvelix.core.webview.WebViewLaunchMode
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.feature.bundle.StepScreenState
import com.lorvelix.feature.bundle.StepSubmitState
import com.lorvelix.feature.common.WebLinkHandlingUrlLoader
import java.util.Base64
import raldano.app.bff.api.v1.BundleServiceOuterClass

/**
 * Test tag on the root column, so UI tests can find the screen.
 */
internal const val TEST_TAG_CONSENT_SCREEN: String = "ConsentScreen"

internal const val TEST_TAG_DECLINE_TO_SIGN_BUTTON: String = "DeclineToSign"

/**
 * Analytics base ID passed to the decline confirmation dialog.
 */
internal const val DECLINE_TO_SIGN_DIALOG_TAG: String = "decline_to_sign"

@Composable
public fun ConsentScreen(
  viewState: StepScreenState?,
  submitState: StepSubmitState?,
  onAccessPdf: () -> Unit,
  eventHandler: MutableLiveData<ConsentSubmitState>? = null,
) {
  LorvelixTheme {
    Column(
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally,
      modifier = Modifier.fillMaxSize().testTag(TEST_TAG_CONSENT_SCREEN),
    ) {
      // Submit state comes first. The load state is read only while nothing has been submitted
      // (null or NotSubmitted), a submit error shows the error view, and any other submit state
      // shows a spinner.
      when {
        submitState == null || submitState == StepSubmitState.NotSubmitted -> {
          when (viewState) {
            null,
            StepScreenState.Loading -> LorvelixProgressIndicator()
            is StepScreenState.Success<*> -> {
              // A Success here must carry ConsentContent, because any other content type fails
              // this cast.
              val consentContent = viewState.content as BundleServiceOuterClass.ConsentContent
              // find takes the first module that has a PDF, so any later PDF modules are ignored.
              val pdfDocumentModule = consentContent.contentModulesList.find {
                it.hasPdfModule()
              }?.pdfModule
              if (pdfDocumentModule != null) {
                // The PDF bytes are Base64-encoded and the resulting ASCII text is stored back as
                // UTF-8 bytes, so pdfContent holds text, not raw PDF. For example, 3 document
                // bytes become 4 characters, which become 4 bytes.
                val pdfDocumentBytes = pdfDocumentModule.document.toByteArray()
                val encodedStringBytes = Base64.getEncoder().encodeToString(pdfDocumentBytes)
                val pdfContent = ByteString.copyFromUtf8(encodedStringBytes)
                ConsentContent(
                  pdfContent,
                  consentContent,
                  onAccessPdf,
                  eventHandler,
                )
              } else {
                // Without a PDF module the screen logs and renders an empty column, with no error
                // or retry.
                LorvelixLogger.logInfo("Pdf document is unavailable")
                Column(
                  verticalArrangement = Arrangement.Top,
                  horizontalAlignment = Alignment.Start,
                ) {
                }
              }
            }
            is StepScreenState.Error -> Column(
              verticalArrangement = Arrangement.Top,
              horizontalAlignment = Alignment.Start,
            ) {
            }
            else -> {}
          }
        }
        // Entered only when submitState is non-null and not NotSubmitted, so an error here always
        // comes from submission.
        submitState is StepSubmitState.Error -> ConsentScreenError()
        else -> LorvelixProgressIndicator()
      }
    }
  }
}

@Composable
internal fun ConsentContent(
  pdfContent: ByteString,
  consentContent: BundleServiceOuterClass.ConsentContent,
  onAccessPdf: () -> Unit,
  eventHandler: MutableLiveData<ConsentSubmitState>?,
) {
  // remember keeps the dialog flag across recompositions. It starts hidden and resets if
  // ConsentContent leaves composition.
  val isDeclineDialogDisplayed = remember {
    mutableStateOf(false)
  }

  // The PDF module is looked up again only for its pinch-to-zoom hint, which falls back to an
  // empty string when the module is missing.
  val pdfDocumentModuleOrNull = consentContent.contentModulesList.find {
    it.hasPdfModule()
  }?.pdfModule
  val pinchHintOrEmpty = pdfDocumentModuleOrNull?.pinchToZoomHint ?: ""

  if (isDeclineDialogDisplayed.value) {
    val dialog = consentContent.disagreeDialogContent
    // Confirming posts Decline to eventHandler but does not hide the dialog; with no handler,
    // confirming does nothing. Cancel and dismiss only hide it.
    LorvelixDialog(
      analyticsBaseID = DECLINE_TO_SIGN_DIALOG_TAG,
      title = dialog.title,
      text = null,
      primaryButtonText = dialog.confirmButtonLabel,
      secondaryButtonText = dialog.cancelButtonLabel,
      primaryAction = {
        eventHandler?.value = ConsentSubmitState.Decline
      },
      invokePrimary = false,
      primaryAnalyticsId = ConsentAnalyticsControlID.CONFIRM_DECLINE_TO_SIGN_BUTTON,
      secondaryAnalyticsId = ConsentAnalyticsControlID.CANCEL_DECLINE_TO_SIGN_BUTTON,
      secondaryAction = {
        isDeclineDialogDisplayed.value = false
      },
      onDismiss = {
        isDeclineDialogDisplayed.value = false
      },
    )
  }
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // weight(1f) gives the web view all height left in the column, which keeps the decline button
    // at the bottom.
    ContentAwareWebView(
      mode = WebViewLaunchMode.DocumentBytes(
        pdfContent,
        pinchHintOrEmpty,
        onAccessPdf,
      ),
      modifier = Modifier.weight(1f),
      urlLoaders = mutableListOf(
        WebLinkHandlingUrlLoader(
          {}.withAnalytics(ConsentAnalyticsControlID.CONSENT_PDF_LINK),
          { LorvelixLogger.logInfo("Unable to open weblink in WebView.") },
        ),
      ),
    )
    // Declining only opens the confirmation dialog; the decline is reported only after it is
    // confirmed there.
    LorvelixButton(
      text = consentContent.declineButton.label,
      onClick = {
        isDeclineDialogDisplayed.value = true
      },
      type = LorvelixButtonType.TEXT_SURFACE,
      modifier = Modifier
        .fillMaxWidth()
        .background(LorvelixTheme.colorScheme.surface)
        .testTag(TEST_TAG_DECLINE_TO_SIGN_BUTTON),
      analyticsControlID = ConsentAnalyticsControlID.DECLINE_TO_SIGN_BUTTON,
    )
  }
}

@Composable
public fun ConsentScreenError() {
  val context = LocalContext.current
  // The key is constant, so the toast fires once each time this enters composition, not on
  // recompositions.
  LaunchedEffect(0) {
    context.showToast(R.string.error)
  }
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
  }
}

/**
 * Previews the loading state, which renders only the progress indicator.
 */
@Preview
@Composable
private fun ConsentScreen_Preview() {
  LorvelixPreviewSurface {
    ConsentScreen(
      viewState = StepScreenState.Loading,
      submitState = StepSubmitState.NotSubmitted,
      onAccessPdf = {},
    )
  }
}
