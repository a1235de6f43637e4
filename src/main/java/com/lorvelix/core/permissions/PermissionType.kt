package com.lorvelix.core.permissions

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher

/**
 * For permission that is supported from certain Android version, make sure it returns a
 * noop/granted result in [SDK_INT]s before the supported [SDK_INT].
 */
interface PermissionType {
  /** Identifies this permission among those already requested. */
  val key: String

  /** Whether this permission is granted, or needs no grant on this SDK_INT. */
  fun isGranted(context: Context): Boolean

  /**
   * Ask for this permission with the ManagedActivityResultLauncher
   *
   * @param launcher The permission launcher that will be used to ask for the permission.
   */
  fun launchRequest(launcher: ManagedActivityResultLauncher<String, Boolean>)

  /**
   * Return true when user denies permission and checks don't ask again so that system will no
   * longer prompt a dialog for this permission. Unsuccessful and one-time permission handling also
   * returns true but it is safe because we only call this to check whether we should go directly to
   * the app settings page.
   *
   * @param context The current context used for the check.
   */
  fun isPermanentlyDenied(context: Context): Boolean
}
