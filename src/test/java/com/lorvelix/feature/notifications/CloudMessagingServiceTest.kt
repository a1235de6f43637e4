/*
 * Exercises CloudMessagingService under Robolectric, with PushHost started before each test and
 * Timber trees removed after. The first test turns cloud push on and runs InitActivity until it
 * finishes, so the notification channel exists. It then feeds in a notification message and checks
 * the tray entry's title, text, channel and tap intent. The second test collects
 * MessagingFCMHandler's sharedThreadEvents and plants a Timber tree that records messages. It
 * sends two data messages and uses the handlers' "Finished processing" logs to see which handlers
 * took each one. waitFor idles the main looper until a condition holds, or fails after 20 seconds.
 */
package com.lorvelix.feature.notifications

import android.app.NotificationManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.lorvelix.core.flags.CLOUD_PUSH_NOTIFICATIONS
import com.lorvelix.core.flags.LocalFeatureFlags
import com.lorvelix.feature.messaging.fcm.MessagingFCMHandler
import com.lorvelix.feature.root.RootActivity
import com.lorvelix.me.InitActivity
import com.lorvelix.me.LorvelixMeApplication
import dagger.hilt.EntryPoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
  /**
   * The shadow lets the test read the channels that were created and the notifications that were
   * posted.
   */
  private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

  @Before fun startPush() = PushHost.start(app)

  /**
   * Removes the recording tree planted by the data test, so it does not keep collecting logs in
   * later tests.
   */
  @After fun uprootTrees() = Timber.uprootAll()

  @Test
  fun aNotificationMessageShowsATrayNotificationWhoseTapOpensTheAppAtItsLink() {
    // Stored before InitActivity is built, so the flag is already set when startup runs.
    runBlocking { LocalFeatureFlags(app, Dispatchers.IO).setFeatureFlag(CLOUD_PUSH_NOTIFICATIONS.flag, true) }
    // The app starts: its startup workflows create the notification channel.
    val init = Robolectric.buildActivity(InitActivity::class.java).setup().get()
    // The activity finishing marks the end of startup, so the channel must exist by then.
    waitFor { init.isFinishing }
    val channel = app.getString(com.lorvelix.core.ui.R.string.default_notification_channel_id)
    // single() fails if startup created no channel or more than one.
    assertEquals(channel, notifications.notificationChannels.single().id)

    val link = "https://app.lorvelix.example/messaging"
    // onMessageReceived is called directly on a created service, with no push delivery in between.
    Robolectric.buildService(CloudMessagingService::class.java).create().get().onMessageReceived(
      RemoteMessage(Bundle().apply {
        // The gcm.n.* keys give the message a notification payload with this title and body, while
        // "link" stays an ordinary data entry.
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
    // savedIntent is the Intent wrapped by the notification's tap PendingIntent.
    val tap = shadowOf(shown.contentIntent).savedIntent
    assertEquals(RootActivity::class.java.name, tap.component!!.className)
    // The tap opens RootActivity with the message's link as its data Uri.
    assertEquals(Uri.parse(link), tap.data)
  }

  @Test
  fun aDataMessageGoesToEveryHandlerThatCanHandleIt() {
    // Logging may happen on other threads, so every read and write of the list goes through
    // synchronized(logged).
    val logged = mutableListOf<String>()
    Timber.plant(object : Timber.Tree() {
      override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        synchronized(logged) { logged += message }
      }
    })
    // Takes the set of cloud message handlers from the app's Hilt graph through the service's
    // entry point interface.
    val handlers = EntryPoints.get(app, CloudMessagingService.CloudMessagingDependencies::class.java).getCloudMessageHandlers()
    val messaging = handlers.filterIsInstance<MessagingFCMHandler>().single()
    val threads = mutableListOf<String>()
    // UNDISPATCHED runs the launch on this thread up to its first suspension, so the collector is
    // subscribed before the first message is sent.
    CoroutineScope(Dispatchers.Default).launch(start = CoroutineStart.UNDISPATCHED) {
      messaging.sharedThreadEvents.collect { synchronized(threads) { threads += it } }
    }
    val service = Robolectric.buildService(CloudMessagingService::class.java).create().get()
    // The data map appears in the log in its toString form, for example {thread_id=thread-2}, and
    // the handler's class name must appear in the same line.
    fun handledBy(data: String, handler: String) = synchronized(logged) {
      logged.any { it.startsWith("Finished processing data $data with handler") && handler in it }
    }

    // A thread_id message is expected to be finished by both LogMessageHandler and
    // MessagingFCMHandler.
    service.onMessageReceived(RemoteMessage.Builder("app").addData("thread_id", "thread-2").build())
    waitFor { handledBy("{thread_id=thread-2}", "LogMessageHandler") && handledBy("{thread_id=thread-2}", "MessagingFCMHandler") }
    service.onMessageReceived(RemoteMessage.Builder("app").addData("survey", "due").build())
    waitFor { handledBy("{survey=due}", "LogMessageHandler") }
    // The survey message reaches only the logging handler, and MessagingFCMHandler leaves it
    // alone.
    assertFalse(handledBy("{survey=due}", "MessagingFCMHandler"))
    // Only the thread-2 message produced a thread event.
    assertEquals(listOf("thread-2"), synchronized(threads) { threads.toList() })
  }

  /**
   * Unlike a plain poll, check throws IllegalStateException("Timed out") once 20 000 ms pass, so a
   * condition that never holds fails the test.
   */
  private fun waitFor(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!done()) {
      check(System.currentTimeMillis() < deadline) { "Timed out" }
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }
  }
}
