package com.lorvelix.feature.consent

import com.lorvelix.core.analytics.AnalyticsControlID

/** The consent step's controls and events: the document, declining, signing and completion. */
enum class ConsentAnalyticsControlID : AnalyticsControlID {
  CONSENT_PDF_LINK,
  READY_TO_SIGN_BUTTON,
  DECLINE_TO_SIGN_BUTTON,
  CONFIRM_DECLINE_TO_SIGN_BUTTON,
  CANCEL_DECLINE_TO_SIGN_BUTTON,
  SUBMIT_BUTTON,
  COMPLETE,
}
