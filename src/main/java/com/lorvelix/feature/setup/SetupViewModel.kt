package com.lorvelix.feature.setup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.IoDispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.GetEnrollmentStateResponse.EnrollmentState

/** Handles events from the setup UI. */
@HiltViewModel
class SetupViewModel
@Inject
constructor(
  private val setupRepository: SetupRepository,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {
  val snackbarLiveData = MutableLiveData<SnackbarMessage>()

  /**
   * Queries the backend to determine enrollment state for the current user.
   *
   * @return <code>true</code> if user is enrolled.
   */
  suspend fun isParticipantEnrolled(): Boolean =
    withContext(ioDispatcher) {
      val result = setupRepository.getEnrollmentState()
      // Both a failed request and any state other than ENROLLED count as not enrolled.
      val isEnrolled =
        result.isSuccess &&
          result.getOrNull() == EnrollmentState.ENROLLMENT_STATE_ENROLLED
      if (!isEnrolled) {
        // Logs the whole Result, so on failure the message includes the exception.
        LorvelixLogger.logInfo("Participant attempted login but they are not enrolled. Response was: $result.")
      }
      isEnrolled
    }

  /** Shows a snackbar at the bottom of one of the setup screens. */
  fun showSnackbar(message: String) {
    // postValue works from any thread; if several posts arrive before the main thread runs,
    // observers see only the last.
    viewModelScope.launch { snackbarLiveData.postValue(SnackbarMessage(message)) }
  }
}
