/*
 * Loads a research study page through ProfileRepository and exposes its progress as LiveData,
 * which the activity observes.
 */
package com.lorvelix.feature.research

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelix.feature.profile.ProfileRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ResearchStudyViewModel
@Inject
constructor(
    private val profileRepository: ProfileRepository,
) : ViewModel() {

  private val _screenState = MutableLiveData<ResearchStudyScreenState>()

  val screenState: LiveData<ResearchStudyScreenState>
    get() = _screenState

  internal fun getResearchStudyPage(studyId: String, subjectId: String) {
    // Each call first emits Loading, then Success or Error from the repository result. A repeated
    // call starts a new coroutine without cancelling an earlier one.
    viewModelScope.launch {
      _screenState.value = ResearchStudyScreenState.Loading

      profileRepository
          .getResearchStudyPage(studyId, subjectId)
          .onSuccess { _screenState.value = ResearchStudyScreenState.Success(it) }
          .onFailure { _screenState.value = ResearchStudyScreenState.Error(it) }
    }
  }
}
