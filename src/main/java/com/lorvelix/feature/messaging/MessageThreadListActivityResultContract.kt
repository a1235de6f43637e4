package com.lorvelix.feature.messaging

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

/**
 * Starts a messaging activity from the thread list and hands back its result code and data, which
 * carry a [MessageThreadListActivityResult].
 */
class MessageThreadListActivityResultContract : ActivityResultContract<Intent, ActivityResult>() {
  override fun createIntent(context: Context, input: Intent): Intent = input

  override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult =
    ActivityResult(resultCode, intent)
}
