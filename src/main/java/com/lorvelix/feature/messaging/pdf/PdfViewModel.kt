/*
 * Loads a message's file attachment from the repository and publishes it as PDF screen state, then
 * on request turns its bytes into a shareable file URI. Both jobs run in viewModelScope on the IO
 * dispatcher, so results reach observers through postValue rather than direct assignment.
 * documentData has to be assigned before fetchDocumentAttachment runs, and prepareFileForShare
 * expects the Success state that the load produced, reusing its title and bytes.
 */
package com.lorvelix.feature.messaging.pdf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.protobuf.ByteString
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.IoDispatcher
import com.lorvelix.core.platform.MimeType
import com.lorvelix.feature.common.FileConverter
import com.lorvelix.feature.messaging.MessagingRepository
import com.lorvelix.feature.messaging.data.FileAttachment

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Base64

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class PdfViewModel
@Inject
constructor(
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
  private val fileConverter: FileConverter,
  private val repository: MessagingRepository
) : ViewModel() {

  val screenState = MutableLiveData<PdfScreenState>()
  val shareState = MutableLiveData<PdfShareState>(PdfShareState.NotStarted)
  // Read-only view backed by the same LiveData instance as shareState.
  val shareStateLiveData: LiveData<PdfShareState> = shareState

  lateinit var documentData: FileAttachment

  fun fetchDocumentAttachment() {
    viewModelScope.launch(ioDispatcher) {
      screenState.postValue(PdfScreenState.Loading)

      val documentTitle = documentData.title
      // A null or empty title ends the load with Error before any repository call is made.
      if (documentTitle.isNullOrEmpty()) {
        LorvelixLogger.logInfo("Failed to retrieve document title from attachment")
        screenState.postValue(PdfScreenState.Error)
        return@launch
      }

      repository
        .getMessageAttachment(documentData.id)
        .onSuccess {
          val documentByteArray = it.bytes
          // A successful fetch can still carry no bytes; that case is treated like a failure.
          if (documentByteArray == null) {
            LorvelixLogger.logInfo("Attachment data was null")
            screenState.postValue(PdfScreenState.Error)
          } else {
            // The raw bytes are first Base64-encoded to text, and that text is stored as UTF-8, so
            // the ByteString holds the encoded characters rather than the original bytes.
            val base64Encoding =
              ByteString.copyFromUtf8(
                Base64.getEncoder().encodeToString(documentByteArray)
              )
            screenState.postValue(
              PdfScreenState.Success(documentTitle, documentByteArray, base64Encoding)
            )
          }
        }
        .onFailure {
          LorvelixLogger.logErrorWithCause("Failed to fetch attachment", it)
          screenState.postValue(PdfScreenState.Error)
        }
    }
  }

  fun prepareFileForShare(screenState: PdfScreenState.Success) {
    viewModelScope.launch(ioDispatcher) {
      // InProgress is posted first so observers see the pending share; the conversion result then
      // replaces it.
      shareState.postValue(PdfShareState.InProgress)
      fileConverter
        .createFileUriFromBlob(
          screenState.documentTitle,
          MimeType.Pdf,
          screenState.documentByteArray
        )
        .onSuccess { shareState.postValue(PdfShareState.Success(it)) }
        .onFailure { shareState.postValue(PdfShareState.Error(it)) }
    }
  }
}
