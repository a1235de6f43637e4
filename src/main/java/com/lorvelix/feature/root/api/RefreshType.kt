package com.lorvelix.feature.root.api

/** How a tab's content is refreshed: quietly, or by the user's pull. */
enum class RefreshType {
  SILENT,
  PULL_TO_REFRESH,
}
