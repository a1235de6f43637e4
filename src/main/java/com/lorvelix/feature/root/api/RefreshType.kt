package com.lorvelix.feature.root.api

/** Why a tab reloads its content: a silent reload, or one the user pulled for. */
enum class RefreshType {
  SILENT,
  PULL_TO_REFRESH,
}
