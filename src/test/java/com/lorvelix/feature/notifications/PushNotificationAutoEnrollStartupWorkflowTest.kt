/*
 * Runs PushNotificationAutoEnrollStartupWorkflow four times against BffServer, changing one input
 * between runs, and reads PUSH's enabled value from the server after each run. The runs cover a
 * device with no current account, a signed-in account without POST_NOTIFICATIONS, a signed-in
 * account with the permission, and a repeat after the repository has turned push off. Push is on
 * only after the third run.
 */
package com.lorvelix.feature.notifications

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.lorvelix.core.protos.serviceclient.NotificationUserPreferencesServiceClient
import com.lorvelix.core.sharedpreferences.DebugPreferences
import com.lorvelix.core.sharedpreferences.GlobalPreferences
import io.grpc.ManagedChannelBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.NotificationUserPreference.NotificationChannel
import stubs.bff.BffServer

@RunWith(RobolectricTestRunner::class)
class PushNotificationAutoEnrollStartupWorkflowTest {
  private val app = ApplicationProvider.getApplicationContext<Application>()
  private val bff = BffServer.start()
  private val channel = ManagedChannelBuilder.forTarget(bff.address).usePlaintext().build()

  @After
  fun stop() {
    channel.shutdownNow()
    bff.stop()
  }

  /**
   * getValue throws if the server holds no PUSH preference.
   */
  private fun pushEnabled() = bff.state.notificationPreferences.getValue(NotificationChannel.PUSH).value.enabled

  @Test
  fun enrolsOnlyASignedInUserWhoGrantedThePermissionAndNeverTurnedPushOff() = runBlocking {
    // Cleared before use, so no mark stored by an earlier test changes the outcome.
    val preferences = NotificationPreferences(app).apply { clear() }
    val repository = NotificationsRepository(
      Dispatchers.IO, NotificationUserPreferencesServiceClient(channel), DebugPreferences(app), preferences,
    )
    // The workflow gets this runBlocking scope and shares the same preferences and repository with
    // the test.
    val workflow = PushNotificationAutoEnrollStartupWorkflow(
      app, this, Dispatchers.IO, GlobalPreferences(app), preferences, repository,
    )
    // The permission is granted but no account is current, so the first run must not enrol.
    shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
    workflow.run()
    assertFalse("signed out", pushEnabled())

    // Writing current_account is what marks the participant as signed in for the runs that follow.
    GlobalPreferences(app).sharedPreferences.edit().putString("current_account", "jane.doe@example.com").commit()
    shadowOf(app).denyPermissions(POST_NOTIFICATIONS)
    workflow.run()
    assertFalse("permission denied", pushEnabled())

    shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
    workflow.run()
    // Signed in, with the permission granted and no opt-out: the only case that enrols.
    assertTrue("enrolled", pushEnabled())

    // The participant turns push off in the settings: no later start turns it back on.
    repository.setPushNotificationsEnabled(false)
    workflow.run()
    assertFalse("opted out", pushEnabled())
  }
}
