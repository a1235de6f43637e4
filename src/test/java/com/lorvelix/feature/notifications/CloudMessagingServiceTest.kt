package com.lorvelix.feature.notifications

import android.app.NotificationManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.lorvelix.core.flags.CLOUD_PUSH_NOTIFICATIONS
import com.lorvelix.core.flags.LocalFeatureFlags
import com.lorvelix.feature.root.RootActivity
import com.lorvelix.me.InitActivity
import com.lorvelix.me.LorvelixMeApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.fcm.PushHost
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class CloudMessagingServiceTest {
  private val app = ApplicationProvider.getApplicationContext<LorvelixMeApplication>()
  private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

  @Before fun startPush() = PushHost.start(app)

  @After fun uprootTrees() = Timber.uprootAll()

  @Test
  fun aNotificationMessageShowsATrayNotificationWhoseTapOpensTheAppAtItsLink() {
    runBlocking { LocalFeatureFlags(app, Dispatchers.IO).setFeatureFlag(CLOUD_PUSH_NOTIFICATIONS.flag, true) }
    // The app starts: its startup workflows create the notification channel.
    val init = Robolectric.buildActivity(InitActivity::class.java).setup().get()
    waitFor { init.isFinishing }
    val channel = app.getString(com.lorvelix.core.ui.R.string.default_notification_channel_id)
    assertEquals(channel, notifications.notificationChannels.single().id)

    val link = "https://app.lorvelix.example/messaging"
    Robolectric.buildService(CloudMessagingService::class.java).create().get().onMessageReceived(
      RemoteMessage(Bundle().apply {
        putString("gcm.n.e", "1")
        putString("gcm.n.title", "New message")
        putString("gcm.n.body", "Your care team wrote to you")
        putString("link", link)
      })
    )
    waitFor { notifications.allNotifications.isNotEmpty() }
    val shown = notifications.allNotifications.single()
    assertEquals("New message", shadowOf(shown).contentTitle)
    assertEquals("Your care team wrote to you", shadowOf(shown).contentText)
    assertEquals(channel, shown.channelId)
    val tap = shadowOf(shown.contentIntent).savedIntent
    assertEquals(RootActivity::class.java.name, tap.component!!.className)
    assertEquals(Uri.parse(link), tap.data)
  }

  private fun waitFor(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!done()) {
      check(System.currentTimeMillis() < deadline) { "Timed out" }
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }
  }
}
