package com.lorvelix.feature.messaging

/** What a messaging activity hands back to the thread list, under the "activityResult" extra. */
enum class MessageThreadListActivityResult {
  SILENT_REFRESH,
  ERROR,
}
