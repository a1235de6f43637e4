/*
 * Builds and starts intents for RootActivity on behalf of other features. createIntent replaces
 * the whole task, navigate opens a chosen tab through a parcelable extra, and openRoot starts the
 * activity with an optional deep link.
 */
package com.lorvelix.feature.root

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.lorvelix.feature.root.api.RootFeatureApi
import com.lorvelix.feature.root.api.RootScreen

class RootFeatureApiImpl : RootFeatureApi {
  override fun createIntent(context: Context, deeplink: Uri?): Intent =
    RootActivity.createIntent(context, deeplink).apply {
      // Combining these flags leaves the new RootActivity as the only activity in its task.
      flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    }

  override fun navigate(context: Context, screen: RootScreen) {
    val intent = Intent(context, RootActivity::class.java).apply {
      putExtra("selected_tab", screen as Parcelable)
    }

    context.startActivity(intent)
  }

  override fun openRoot(context: Context, uri: Uri?) {
    if (uri == null) {
      context.startActivity(RootActivity.createIntent(context, null))
    } else {
      context.startActivity(RootActivity.createIntent(context, uri))
    }
  }
}
