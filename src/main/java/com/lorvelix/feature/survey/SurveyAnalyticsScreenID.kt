/*
 * Describes the bundle survey screen for analytics under the fixed name "bundleSurvey". Its
 * properties carry the bundle plan details plus optional survey and question ids.
 */
package com.lorvelix.feature.survey

import com.lorvelix.core.analytics.AnalyticsScreenID
import com.lorvelix.feature.bundle.BundleAnalyticsInfo

data class SurveyAnalyticsScreenID(
  val bundleAnalyticsInfo: BundleAnalyticsInfo,
  val surveyId: String?,
  val surveyTitle: String?,
  val questionId: String?
) : AnalyticsScreenID {

  override val name: String
    get() = "bundleSurvey"

  override val properties: Map<String, String>
    get() = buildMap {
      put("BUNDLE_ANALYTICS_ID", bundleAnalyticsInfo.bundlePlanId)
      put("BUNDLE_ANALYTICS_TITLE", bundleAnalyticsInfo.bundlePlanName)
      // A null survey field is left out of the map rather than sent as an empty value.
      surveyId?.let { put("SURVEY_ANALYTICS_ID", it) }
      surveyTitle?.let { put("LOCALIZED_SURVEY_ANALYTICS_TITLE", it) }
      questionId?.let { put("QUESTION_ANALYTICS_ID", it) }
    }
}
