package com.lorvelix.feature.survey

import com.lorvelix.core.analytics.AnalyticsControlID

/** The survey's controls and events: the footer's next and submit, the close dialog, a completed survey. */
enum class SurveyAnalyticsControlID : AnalyticsControlID {
  CONFIRM_CLOSE_WITHOUT_SAVING_BUTTON,
  CANCEL_CLOSE_BUTTON,
  COMPLETE,
  SUBMIT_BUTTON,
  NEXT_BUTTON,
}
