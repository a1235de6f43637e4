/*
 * Tags each control of the create-thread screen so analytics events can name it.
 */
package com.lorvelix.feature.messaging

import com.lorvelix.core.analytics.AnalyticsControlID

/** Controls of the create-thread screen. */
enum class NewMessageAnalyticsControlID : AnalyticsControlID {
  ATTACHMENT_BUTTON,
  ATTACHMENT_REMOVE_BUTTON,
  ATTACH_PHOTO,
  DOCUMENT_BUTTON,
  EXIT,
  PHOTO_LIBRARY_BUTTON,
  SEND_BUTTON,
}
