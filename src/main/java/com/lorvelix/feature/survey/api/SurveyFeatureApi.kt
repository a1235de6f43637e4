package com.lorvelix.feature.survey.api

import raldano.app.bff.api.v1.BundleServiceOuterClass

/**
 * Callers depend on this interface to check survey state.
 */
interface SurveyFeatureApi {

  /** Returns true if the given survey is considered active, false if otherwise. */
  fun isSurveyActive(survey: BundleServiceOuterClass.Survey): Boolean
}
