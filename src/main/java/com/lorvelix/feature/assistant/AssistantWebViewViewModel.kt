/*
 * Decides what the assistant screen shows and publishes it as LiveData from an IO coroutine.
 * Loading is posted first. An empty cached access token then yields Error; otherwise the assistant
 * URL on the configured host is posted together with the two token suppliers. A WebView failure
 * reported by the activity later replaces the state with Error.
 */
package com.lorvelix.feature.assistant

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelix.core.auth.Auth0TokenCache
import com.lorvelix.core.platform.IoDispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class AssistantWebViewViewModel @Inject constructor(
    val application: Application,
    val cache: Auth0TokenCache,
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
) :
    ViewModel() {
  // Live data containing the composable's state.
  val screenState = MutableLiveData<AssistantWebViewScreenState>()
  val accessTokenProvider = AssistantTokenSupplier(this, 0)
  val idTokenProvider = AssistantTokenSupplier(this, 1)

  fun loadAssistantMfe() {
    viewModelScope.launch(ioDispatcher) {
      // Because postValue keeps only the latest pending value, an observer may never see this
      // Loading if the next post lands before the main thread delivers it.
      screenState.postValue(AssistantWebViewScreenState.Loading)
      if (cache.accessToken.isEmpty()) {
        screenState.postValue(AssistantWebViewScreenState.Error)
      } else {
        val uri =
          "https://${application.getString(R.string.host)}/me/mobile/assistant"
        screenState.postValue(
          AssistantWebViewScreenState.AuthenticatedAssistantMFE(
            accessTokenProvider,
            idTokenProvider,
            uri
          )
        )
      }
    }
  }

  fun onWebViewError() {
    viewModelScope.launch(ioDispatcher) {
      screenState.postValue(AssistantWebViewScreenState.Error)
    }
  }

  /**
   * The private constructor limits subclasses to the three states nested here.
   */
  abstract class AssistantWebViewScreenState private constructor() {
    /** The assistant MFE has not yet loaded. */
    object Loading : AssistantWebViewScreenState()

    /** Due to an error, the assistant couldn't be loaded. */
    object Error : AssistantWebViewScreenState()

    /** Displaying an authenticated web view for the assistant MFE. */
    class AuthenticatedAssistantMFE(
        val accessTokenProvider: AssistantTokenSupplier,
        val idTokenProvider: AssistantTokenSupplier,
        val url: String,
    ) : AssistantWebViewScreenState() {
      /**
       * Two states are equal when their URLs match and their access token suppliers currently
       * return equal values; the ID token suppliers are not compared.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AuthenticatedAssistantMFE

        if (accessTokenProvider.get() != other.accessTokenProvider.get()) return false
        if (url != other.url) return false

        return true
      }

      /**
       * Built from the url only, so the hash stays stable when the tokens change.
       */
      override fun hashCode(): Int = url.hashCode()
    }
  }
}
