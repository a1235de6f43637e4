/*
 * Shows a PDF attachment passed in the launching intent and lets the user share it. onCreate reads
 * the FileAttachment extra, registers an observer on the view model's share results, and on a
 * fresh start hands the attachment to PdfViewModel and starts the fetch. Content renders PdfScreen
 * from screenState. Its action asks the view model to write the loaded document to a temp file,
 * and the observer turns that result into a share chooser or an error toast.
 */
package com.lorvelix.feature.messaging.pdf

import android.content.ClipData
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.content.IntentCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.lorvelix.core.common.showToast
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.feature.messaging.MessageConstants
import com.lorvelix.feature.messaging.data.FileAttachment
import dagger.hilt.android.AndroidEntryPoint

/** Displays a PDF document. */
@AndroidEntryPoint
class PdfActivity : Hilt_PdfActivity() {
  val edgeToEdgeEnabled = true

  override val isComposableContent = true

  override fun hasToolbar() = false

  val keepScreenOn: Boolean
    get() = false

  private val viewModelDelegate: PdfViewModel by viewModels()

  val viewModel
    get() = viewModelDelegate

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // On API 33 and above the class-checked IntentCompat lookup is used; older versions use the
    // deprecated getter, where the safe cast turns an extra of another type into null.
    val documentData =
      (if (Build.VERSION.SDK_INT >= 33) {
        IntentCompat.getParcelableExtra(intent, "document_data", FileAttachment::class.java) as Parcelable?
      } else {
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<Parcelable>("document_data") as? FileAttachment
      }) as FileAttachment?

    if (documentData == null) {
      LorvelixLogger.logInfo("Could not initialize PdfViewModel, documentData was null")

      finish()
      return
    }

    viewModel.shareStateLiveData.observe(this) { shareState ->
      when (shareState) {
        is PdfShareState.Success -> {
          val shareIntent: Intent =
            Intent().apply {
              action = Intent.ACTION_SEND
              putExtra(Intent.EXTRA_STREAM, shareState.tempUri)
              type = MessageConstants.pdfMimeType
              // The URI is also put in ClipData so that FLAG_GRANT_READ_URI_PERMISSION reaches the
              // app picked in the chooser and lets it read the temp file.
              clipData = ClipData.newRawUri("", shareState.tempUri)
              flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
          startActivity(Intent.createChooser(shareIntent, null))
        }
        is PdfShareState.Error -> {
          showToast(R.string.generic_error_message)
        }
        else -> Unit
      }
      // A handled result goes back to NotStarted, so the observer of a recreated activity does not
      // act on it again.
      if (shareState is PdfShareState.Success || shareState is PdfShareState.Error) {
        viewModel.shareState.value = PdfShareState.NotStarted
      }
    }

    // A recreated activity returns here, after setting up its own observer, so the fetch is not
    // started again.
    if (savedInstanceState != null) {
      return
    }

    // documentData has to be set before fetchDocumentAttachment, which onRetry also calls later.
    viewModel.documentData = documentData

    viewModel.fetchDocumentAttachment()
  }

  @Composable
  override fun Content() {
    // In light theme the bar icons switch to their dark variant so they stay visible, applied
    // after composition.
    if (!isSystemInDarkTheme()) {
      SideEffect {
        WindowInsetsControllerCompat(window, window.decorView)
          .apply {
            isAppearanceLightStatusBars = true
            isAppearanceLightNavigationBars = true
          }
      }
    }

    val screenState by viewModel.screenState.observeAsState()

    LorvelixTheme {
      PdfScreen(
        state = screenState,
        onBack = ::finish,
        onAction = {
          /* Copy the state into a variable just for convenience */
          val successState = screenState

          if (successState !is PdfScreenState.Success) {
            return@PdfScreen
          }

          /* Write the document to a temp file so it can be shared */
          val contentState = viewModel.screenState.value

          if (contentState is PdfScreenState.Success) {
            viewModel.prepareFileForShare(contentState)
          } else {
            val error =
              IllegalStateException(
                "Failed to create temp PDF file, screen state was not Success"
              )
            LorvelixLogger.logErrorWithCause(
              "Failed to create temp PDF file, screen state was not Success",
              error
            )
            viewModel.shareState.postValue(PdfShareState.Error(error))
          }
        },
        onRetry = viewModel::fetchDocumentAttachment
      )
    }
  }

  companion object {
    const val NO_FLAGS = 0
  }
}
