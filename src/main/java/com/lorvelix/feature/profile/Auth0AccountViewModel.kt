/*
 * Hilt view model that turns login state updates, password-reset data and logout results into
 * Auth0State values on the state LiveData. It also sets loading to true and then false around each
 * one-off request. All work runs on the IO dispatcher, so values are sent with postValue rather
 * than setValue. Login results come from a flow that is collected for the whole lifetime of the
 * view model.
 */
package com.lorvelix.feature.profile

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelix.core.auth.Auth0LoginTask
import com.lorvelix.core.auth.Auth0LogoutTask
import com.lorvelix.core.auth.LoginState
import com.lorvelix.core.platform.IoDispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class Auth0AccountViewModel @Inject constructor(
  private val auth0LoginTask: Auth0LoginTask,
  private val auth0LogoutTask: Auth0LogoutTask,
  private val profileRepository: ProfileRepository,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
  /**
   * Starts with no value, so observers get nothing until the first state is posted.
   */
  val state: MutableLiveData<Auth0State> = MutableLiveData<Auth0State>()
  val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

  init {
    // Collection lasts until viewModelScope is cleared; any other LoginState values are ignored.
    viewModelScope.launch(ioDispatcher) {
      auth0LoginTask.getLoginStateFlow().collect {
        when (it) {
          is LoginState.Success -> {
            state.postValue(Auth0State.LoginSuccess)
          }
          LoginState.Cancelled -> {
            state.postValue(Auth0State.LoginCancelled)
          }
          LoginState.Failed -> {
            state.postValue(Auth0State.LoginFailure)
          }
          else -> { }
        }
      }
    }
  }

  fun getPasswordResetData() {
    viewModelScope.launch(ioDispatcher) {
      loading.postValue(true)
      profileRepository.getPasswordResetData().let {
        // A non-empty url starts the reset. A null or empty url means the user must sign in again
        // with the returned headers.
        it.onSuccess { (url, headers) ->
          if (!url.isNullOrEmpty()) {
            state.postValue(Auth0State.PasswordResetStart(url))
          } else {
            state.postValue(Auth0State.RequiresReauthentication(headers))
          }
        }
        it.onFailure { throwable ->
          state.postValue(Auth0State.PasswordResetFailure(throwable))
        }
      }
      loading.postValue(false)
    }
  }

  /** Signs in again with the given parameters (the ciam-aqp headers), before a password reset. */
  fun reauthenticate(activity: Activity, params: Map<String, String>?) =
    auth0LoginTask.startLoginWithParameters(activity, LinkedHashMap<String, Any>(params.orEmpty()))

  internal fun logout(activity: ProfileActivity) {
    viewModelScope.launch(ioDispatcher) {
      loading.postValue(true)
      auth0LogoutTask.logout(activity, false, true).let {
        it.onSuccess {
          state.postValue(Auth0State.LogoutSuccess)
        }
        it.onFailure {
          state.postValue(Auth0State.LogoutFailure)
        }
      }
      loading.postValue(false)
    }
  }
}
