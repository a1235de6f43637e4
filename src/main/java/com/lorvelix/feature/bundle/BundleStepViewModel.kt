/*
 * Holds the observable state for one bundle step screen and loads its content off the main thread.
 * Each update…Content call hands a repository fetch to updateContent, which runs on the injected
 * IO dispatcher and posts Loading and then Success with the fetched proto message to screenState.
 * footerState is written through setFooterState, and the remaining LiveData fields are public
 * MutableLiveData not written in this class. updateStepInProgress reports step status in the
 * background and only logs failures.
 */
package com.lorvelix.feature.bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.protobuf.MessageLite
import com.lorvelix.core.design.LorvelixFooterState
import com.lorvelix.core.analytics.AnalyticsScreenID
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.IoDispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class BundleStepViewModel
@Inject
constructor(
  private val bundleRepository: BundleRepository,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

  // LiveData for screen state:
  val screenState: MutableLiveData<StepScreenState> = MutableLiveData()
  val contentState = MutableLiveData<AnalyticsScreenID>()
  // Only submitState starts with a value, so its observers receive NotSubmitted at once while the
  // others wait for a first post.
  val submitState = MutableLiveData<StepSubmitState>(StepSubmitState.NotSubmitted)
  val footerState = MutableLiveData<LorvelixFooterState>()
  // The toolbar's title and its close button's content description.
  val progressState = MutableLiveData<String>()
  val errorState = MutableLiveData<String>()
  val navigationState = MutableLiveData<StepSnackbarMessage>()

  // Reading this before it is assigned throws UninitializedPropertyAccessException.
  lateinit var bundleAnalyticsInfo: BundleAnalyticsInfo

  fun updateConsentContent(version: Long){
    updateContent{bundleRepository.getConsentContent(version)}
  }

  fun updateIdentityVerificationContent(version: Long){
    updateContent{bundleRepository.getIdentityVerificationContent(version)}
  }

  fun updateInfoContent(version: Long){
    updateContent{bundleRepository.getInfoContent(version)}
  }

  fun updateSurveyContent(version: Long){
    updateContent{bundleRepository.getSurveyContent(version)}
  }

  fun setFooterState(state: LorvelixFooterState) {
    // postValue may be called from any thread; the value is applied on the main thread later, and
    // if several posts land before then only the last is delivered.
    footerState.postValue(state)
  }

  private fun updateContent(contentFetchMethod: suspend () -> MessageLite) {
    viewModelScope.launch(ioDispatcher) {
      // postValue is needed here because this coroutine runs on the IO dispatcher, not the main
      // thread.
      screenState.postValue(StepScreenState.Loading)
      val content = contentFetchMethod()
      screenState.postValue(StepScreenState.Success(content))
    }
  }

  /** Marks the step as in progress; a failure is only logged. */
  fun updateStepInProgress(version: Long) {
    // viewModelScope cancels this work when the ViewModel is cleared.
    viewModelScope.launch(ioDispatcher) {
      bundleRepository.updateStepInProgress(version)
          .onFailure { exception -> LorvelixLogger.logErrorWithCause("Failed to update step status", exception) }
    }
  }
}
