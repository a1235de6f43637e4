/*
 * Lists the thread screen's controls as AnalyticsControlID values. They cover attachments,
 * sending, back and store navigation, and image or file previews with their refresh buttons.
 */
package com.lorvelix.feature.messaging

import com.lorvelix.core.analytics.AnalyticsControlID

/** Controls of the thread screen. */
enum class MessagingThreadAnalyticsControlID : AnalyticsControlID {
  ATTACHMENT_BUTTON,
  PHOTO_LIBRARY_BUTTON,
  DOCUMENT_BUTTON,
  BACK_BUTTON,
  PLAY_STORE_BUTTON,
  ATTACH_PHOTO,
  ATTACHMENT_REMOVE_BUTTON,
  SEND_BUTTON,
  REFRESH_FILE_PREVIEW_BUTTON,
  FILE_ATTACHMENT_BUBBLE,
  HYPERLINK_PREVIEW,
  REFRESH_IMAGE_PREVIEW_BUTTON,
  CLOSE_IMAGE_FULLSCREEN_BUTTON,
  REFRESH_FULL_SCREEN_BUTTON,
}
