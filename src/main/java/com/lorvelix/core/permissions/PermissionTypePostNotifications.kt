/*
 * Handles the notification-posting permission, which exists only from TIRAMISU. Below that SDK_INT
 * it reports granted, never reports permanently denied, and launching does nothing. From TIRAMISU
 * on, permanent denial is read from the hosting Activity's rationale flag.
 */
package com.lorvelix.core.permissions

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import androidx.activity.compose.ManagedActivityResultLauncher

object PermissionTypePostNotifications : PermissionType {
  override val key: String = POST_NOTIFICATIONS

  override fun launchRequest(launcher: ManagedActivityResultLauncher<String, Boolean>) {
    // Below TIRAMISU there is no dialog to show, so the launcher is not called.
    if (SDK_INT >= TIRAMISU) {
      launcher.launch(POST_NOTIFICATIONS)
    }
  }

  override fun isPermanentlyDenied(context: Context): Boolean {
    if (SDK_INT >= TIRAMISU) {
      // Walk up the wrapped contexts until the hosting Activity is found.
      var current = context
      while (current is ContextWrapper) {
        if (current is Activity) {
          // A false rationale flag, which is also what Android returns before any request, counts
          // as permanently denied.
          return !current.shouldShowRequestPermissionRationale(POST_NOTIFICATIONS)
        }
        current = current.baseContext
      }
      // Reached when the chain ends at a context that is not a wrapper, with no Activity found.
      throw IllegalStateException("Permissions should be called in the context of an Activity")
    }
    return false
  }

  /** Returns true if granted or Android version is lower than this permission introduced */
  override fun isGranted(context: Context): Boolean =
    SDK_INT < TIRAMISU || context.checkSelfPermission(POST_NOTIFICATIONS) == PERMISSION_GRANTED
}
