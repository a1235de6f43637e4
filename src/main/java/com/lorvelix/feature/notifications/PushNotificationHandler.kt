package com.lorvelix.feature.notifications

import android.content.Context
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
   * The empty companion object lets extension members be declared on
   * PushNotificationHandler.Companion.
   */
  companion object
}
