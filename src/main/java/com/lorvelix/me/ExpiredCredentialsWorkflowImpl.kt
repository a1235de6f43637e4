/*
 * Reacts to expired credentials by opening the forced-logout screen from the application context.
 */
package com.lorvelix.me

import android.content.Context
import android.content.Intent
import com.lorvelix.core.auth.ExpiredCredentialsWorkflow
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Sends the user to [ForcedLogoutActivity] in a fresh task. */
class ExpiredCredentialsWorkflowImpl
@Inject
constructor(@ApplicationContext private val context: Context) : ExpiredCredentialsWorkflow {
  override fun execute() {
    context.startActivity(
      Intent(context, ForcedLogoutActivity::class.java).apply {
        // NEW_TASK is needed to start from a non-activity context, CLEAR_TASK drops the existing
        // back stack, and NO_HISTORY keeps the logout screen off the stack once it is left.
        addFlags(
          Intent.FLAG_ACTIVITY_NO_HISTORY or
            Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
      }
    )
  }
}
