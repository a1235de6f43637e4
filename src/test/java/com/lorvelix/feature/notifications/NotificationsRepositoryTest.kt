/*
 * Checks that NotificationsRepository writes and reads notification preferences without touching
 * BffServer's state once use_fake_notification_response is set in DebugPreferences. Under runTest,
 * with a StandardTestDispatcher on the test scheduler, it turns email off and push on, reads the
 * fake list back, and compares it with the values the server still holds.
 */
package com.lorvelix.feature.notifications

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.lorvelix.core.protos.serviceclient.NotificationUserPreferencesServiceClient
import com.lorvelix.core.sharedpreferences.DebugPreferences
import io.grpc.ManagedChannelBuilder
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.NotificationUserPreference.NotificationChannel
import stubs.bff.BffServer

@RunWith(RobolectricTestRunner::class)
class NotificationsRepositoryTest {
  private val app = ApplicationProvider.getApplicationContext<Application>()
  private val bff = BffServer.start()
  private val channel = ManagedChannelBuilder.forTarget(bff.address).usePlaintext().build()

  @After
  fun stop() {
    channel.shutdownNow()
    bff.stop()
  }

  @Test
  fun theDebugSwitchServesFakePreferencesAndLeavesTheBackendAlone() = runTest {
    val debug = DebugPreferences(app)
    // commit() writes the switch synchronously, before the repository is built.
    debug.preferences.edit().putBoolean("use_fake_notification_response", true).commit()
    val repository = NotificationsRepository(
      StandardTestDispatcher(testScheduler), NotificationUserPreferencesServiceClient(channel), debug,
      NotificationPreferences(app),
    )
    // The two setters make the fake values the reverse of the server's: email off and push on.
    repository.setEmailNotificationsEnabled(false)
    repository.setPushNotificationsEnabled(true)

    val fake = repository.listNotificationUserPreferences().getOrThrow().preferencesList
    // Maps the fake list by channel. EMAIL false and PUSH true match the two setter calls.
    assertEquals(mapOf(NotificationChannel.EMAIL to false, NotificationChannel.PUSH to true), fake.associate { it.channel to it.value.enabled })
    val backend = bff.state.notificationPreferences.mapValues { it.value.value.enabled }
    // The server keeps EMAIL true and PUSH false, so neither setter reached it.
    assertEquals(mapOf(NotificationChannel.EMAIL to true, NotificationChannel.PUSH to false), backend)
  }
}
