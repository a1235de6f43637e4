package com.lorvelix.core.permissions

/** Where a permission stands, as [LorvelixPermissionWrapper] reports it. */
enum class PermissionState {
  /** Granted after the user was asked in this session. */
  GrantedAfterRequest,

  /** Already granted, without asking in this session. */
  GrantedWithoutRequest,

  /** Not granted after the user was asked in this session. */
  Denied,

  /** Not granted, and not asked for in this session. */
  NotYetGranted,
}
