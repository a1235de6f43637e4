/*
 * Hilt module in the singleton component that binds the notifications API to its implementation.
 * It adds notification classes to the multibound sets of startup, login and logout workflows and
 * of cloud message handlers. Its companion provides the system NotificationManager and a qualified
 * Boolean switch.
 */
package com.lorvelix.feature.notifications

import android.app.NotificationManager
import android.content.Context
import com.lorvelix.core.platform.AppStartupWorkflow
import com.lorvelix.core.platform.CloudMessageHandler
import com.lorvelix.core.platform.LoginWorkflow
import com.lorvelix.core.platform.LogoutWorkflow
import com.lorvelix.feature.notifications.api.NotificationsFeatureApi
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
internal abstract class NotificationsModule {
  @Binds abstract fun bindNotificationsFeatureApi(api: NotificationsFeatureApiImpl): NotificationsFeatureApi

  @Binds @IntoSet abstract fun bindTrayNotificationManager(manager: TrayNotificationManager): AppStartupWorkflow

  /**
   * RegisterFcmTokenWorkflow is added to both the startup set and the login set.
   */
  @Binds @IntoSet abstract fun bindRegisterFcmTokenStartup(workflow: RegisterFcmTokenWorkflow): AppStartupWorkflow

  @Binds @IntoSet abstract fun bindRegisterFcmTokenLogin(workflow: RegisterFcmTokenWorkflow): LoginWorkflow

  @Binds @IntoSet
  abstract fun bindAutoEnrollStartup(workflow: PushNotificationAutoEnrollStartupWorkflow): AppStartupWorkflow

  /**
   * As with token registration, the auto-enroll workflow is contributed to the login set as well
   * as the startup set.
   */
  @Binds @IntoSet
  abstract fun bindAutoEnrollLogin(workflow: PushNotificationAutoEnrollStartupWorkflow): LoginWorkflow

  @Binds @IntoSet
  abstract fun bindUnregisterFcmToken(workflow: UnregisterFcmTokenLogoutWorkflow): LogoutWorkflow

  /**
   * The logout set receives several separate contributions from this module, each as its own
   * element.
   */
  @Binds @IntoSet abstract fun bindDeleteFcmToken(workflow: DeleteFCMTokenLogoutWorkflow): LogoutWorkflow

  @Binds @IntoSet
  abstract fun bindClearNotificationPreferences(
    workflow: ClearNotificationPreferencesLogoutWorkflow
  ): LogoutWorkflow

  @Binds @IntoSet abstract fun bindLogMessageHandler(handler: LogMessageHandler): CloudMessageHandler

  companion object {
    @Provides
    fun provideNotificationManager(@ApplicationContext context: Context): NotificationManager =
      context.getSystemService(NotificationManager::class.java)!!

    /**
     * This always yields true. Consumers inject a Boolean marked with this qualifier.
     */
    @Provides @CloudMessagingServiceEnabled fun provideCloudMessagingServiceEnabled(): Boolean = true
  }
}
