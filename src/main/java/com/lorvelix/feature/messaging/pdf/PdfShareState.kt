/*
 * Models a PDF share request: not started, in progress, a ready file URI, or a possibly null
 * failure cause.
 */
package com.lorvelix.feature.messaging.pdf

import android.net.Uri

sealed class PdfShareState {
  data object NotStarted : PdfShareState()

  data object InProgress : PdfShareState()

  data class Success(val tempUri: Uri) : PdfShareState()

  data class Error(val error: Throwable?) : PdfShareState()
}
