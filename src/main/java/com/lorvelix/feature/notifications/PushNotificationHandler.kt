package com.lorvelix.feature.notifications

import android.content.Context
import android.net.Uri
import com.lorvelix.feature.root.api.RootFeatureApi
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PushNotificationHandler @Inject constructor(
  @ApplicationContext private val context: Context,
  private val notificationManager: TrayNotificationManager,
  private val rootFeatureApi: RootFeatureApi
) {
  /**
   * Shows a tray notification whose tap opens the app at the deep link in the message's "link"
   * entry (the extra that InitActivity reads), or at its start without one.
   */
  suspend fun showNotification(title: String, body: String, data: Map<String, String>) {
    val intent = rootFeatureApi.createIntent(context, data["link"]?.let { Uri.parse(it) })
    notificationManager.presentNotification(title, body, intent)
  }

  /**
   * The empty companion object lets extension members be declared on
   * PushNotificationHandler.Companion.
   */
  companion object
}
