/*
 * Reacts to the result handed back to the thread list fragment by a launched activity. An error
 * result shows a one-time error message through the fragment's view model, and a silent-refresh
 * result reloads the list quietly.
 */
package com.lorvelix.feature.messaging

import androidx.activity.result.ActivityResultCallback
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.feature.root.api.RefreshType

internal class MessageThreadListResultCallback(
  private val fragment: MessageThreadListFragment
) : ActivityResultCallback<MessageThreadListActivityResult?> {

  override fun onActivityResult(result: MessageThreadListActivityResult?) {
    // A null result and any other value take the no-op branch, so nothing is refreshed or shown.
    when (result) {
      MessageThreadListActivityResult.ERROR ->
        with(fragment) {
          viewModel.triggerOneTimeError(getString(R.string.error_fetching_message_thread_list))
        }
      MessageThreadListActivityResult.SILENT_REFRESH -> {
        LorvelixLogger.logDebug("Silently refreshing after being returned to from a messaging activity")
        fragment.viewModel.refresh(RefreshType.SILENT)
      }
      else -> { /* no-op */ }
    }
  }
}
