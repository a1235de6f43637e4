/*
 * Models the page load as Loading, then either Success with the fetched ResearchStudyPage or Error
 * with the failure.
 */
package com.lorvelix.feature.research

import raldano.app.bff.api.v1.UserProfileServiceOuterClass

sealed class ResearchStudyScreenState {
  object Loading : ResearchStudyScreenState()

  data class Success(
      val researchStudyPage: UserProfileServiceOuterClass.ResearchStudyPage
  ) : ResearchStudyScreenState()

  data class Error(
      val exception: Throwable,
  ) : ResearchStudyScreenState()
}
