package com.lorvelix.feature.consent

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvelix.core.auth.Auth0TokenCache
import com.lorvelix.core.common.PdfConverter
import com.lorvelix.core.platform.IoDispatcher
import com.lorvelix.feature.common.BaseActivity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Both suppliers read the token cache on every get() call rather than at construction, so callers
 * always receive the token currently held.
 */
@HiltViewModel
class ConsentWebViewViewModel @Inject constructor(
  private val auth0TokenCache: Auth0TokenCache,
  private val pdfConverter: PdfConverter,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

  /**
   * Stays null until a request posts a state.
   */
  internal val state = MutableLiveData<ConsentWebViewState?>(null)

  val accessTokenSupplier = TokenSupplier(this) { viewModel: ConsentWebViewViewModel ->
    viewModel.auth0TokenCache.accessToken
  }

  val credentialsSupplier = TokenSupplier(this) { viewModel: ConsentWebViewViewModel ->
    viewModel.auth0TokenCache.credentials.get().idToken
  }

  /** Posts the state that opens the review page of [recordId] on [host] with the tokens. */
  fun getConsentDocumentData(recordId: String, host: String) = ConsentDocumentDataRequest(this, recordId, host).run()

  /** Writes a downloaded PDF data URL to a temporary file and gives its shareable URI. */
  suspend fun getTempFileUri(fileName: String?, dataUrl: String, activity: BaseActivity): Uri? =
    pdfConverter.getTempPdfUriFromDataUrl(fileName, dataUrl, activity)
}
