package com.lorvelix.core.permissions

/**
 * Requests one permission; implementations decide which permission and how to ask.
 */
interface PermissionRequester {
  /** request for this permission */
  fun request()
}
