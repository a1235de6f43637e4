/*
 * Checks that the question fragment factory accepts each question of a survey.
 */
package com.lorvelix.feature.survey

import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.feature.survey.api.SurveyFeatureApi
import raldano.app.bff.api.v1.BundleServiceOuterClass

class SurveyFeatureApiImpl : SurveyFeatureApi {
  override fun isSurveyActive(survey: BundleServiceOuterClass.Survey): Boolean {
    // The first question the factory rejects with UnsupportedOperationException stops the loop,
    // gets logged and gives false. A survey with no questions gives true.
    try {
      for (question in survey.questionsList) {
        SurveyQuestionFragmentFactory().create(question)
      }
      return true
    } catch (e: UnsupportedOperationException) {
      LorvelixLogger.logErrorWithCause("Unsupported survey: ${survey.name}", e)
      return false
    }
  }
}
