/*
 * Drives the thread list and create-thread view models against the server from BffServer.start(),
 * reached over a plaintext gRPC channel, with one MessagingRepository built from the same clock
 * and preferences the view models get. The list test refreshes and waits on screenState through
 * await, then renders that state with MessageThreadListScreen to count cards. It then checks the
 * shared MessageThreadCache and the unread set. Next it stops the server to see a failed refresh
 * keep its Success state, and sets online to false to get an Offline state. The create test sends
 * a blank title and expects an error timestamp, while the server still holds three threads.
 */
package com.lorvelix.feature.messaging

import android.content.Context
import android.os.Looper
import androidx.core.util.Supplier
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.LiveData
import com.lorvelix.core.design.LorvelixTheme
import androidx.test.core.app.ApplicationProvider
import com.lorvelix.core.common.Base64Converter
import com.lorvelix.core.common.BlobConverterImpl
import com.lorvelix.core.common.PdfConverterImpl
import com.lorvelix.core.network.JsoupHtmlDocumentFetcher
import com.lorvelix.core.network.NetworkMonitor
import com.lorvelix.core.protos.serviceclient.MessagingServiceClient
import com.lorvelix.core.sharedpreferences.DebugPreferences
import com.lorvelix.feature.messaging.data.CreateThreadData
import com.lorvelix.feature.messaging.data.Organization
import com.lorvelix.feature.root.api.RefreshType
import io.grpc.ManagedChannelBuilder
import java.time.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.bff.BffServer

/** The thread list and create-thread view models against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MessagingViewModelsTest {
  /**
   * Needed for setContent and waitUntil. Without it the list test cannot render or poll the
   * compose tree.
   */
  @get:Rule val compose = createComposeRule()
  private val context = ApplicationProvider.getApplicationContext<Context>()
  /**
   * Started when the test instance is built and stopped in stop(). The list test also stops it
   * partway through to force a failed refresh.
   */
  private val server = BffServer.start()
  private val channel = ManagedChannelBuilder.forTarget(server.address).usePlaintext().build()
  /**
   * Each get() returns the system UTC clock. The preferences, repository and create view model all
   * read time through this one supplier.
   */
  private val clock = Supplier { Clock.systemUTC() }
  private val debugPreferences = DebugPreferences(context)
  private val preferences = MessagingPreferences(context, clock)
  private val cache = MessageThreadCache()
  /**
   * Both list view models return this flow from observeOnline. The list test sets it to false only
   * after the failed refresh, just before it builds the offline view model.
   */
  private val online = MutableStateFlow(true)
  /**
   * One instance serves every view model in a test, so they share its preferences, its debug
   * preferences and the channel to the server.
   */
  private val repository = MessagingRepository(
    Dispatchers.IO, clock, MessagingServiceClient(channel), FakeMessagingServiceClient(clock, debugPreferences),
    JsoupHtmlDocumentFetcher(Dispatchers.IO), preferences, debugPreferences,
  )

  // The DataStore outlives a test in this JVM: start with no read marks.
  init { runBlocking { preferences.clear() } }

  /**
   * Shuts the channel down before stopping the server, so no call is left open against it.
   */
  @After
  fun stop() {
    channel.shutdownNow()
    server.stop()
  }

  /** Runs the main looper until [live] holds a value that [done] accepts. */
  private fun <T> await(live: LiveData<T>, done: (T?) -> Boolean): T? {
    // Polls for up to 10 000 ms. Each pass idles the Robolectric main looper so that work the view
    // model posted to the main thread runs, then sleeps 10 ms. On timeout it returns whatever
    // value is held instead of failing, so callers assert on the result themselves.
    val deadline = System.currentTimeMillis() + 10_000
    while (!done(live.value) && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }
    return live.value
  }

  @Test
  fun threadListShowsTheThreadsWithTheirReadStateAndKeepsThemOnAFailedRefresh() = runBlocking {
    val viewModel = MessageThreadListViewModel(
      context, Dispatchers.IO, repository, preferences, cache,
      object : NetworkMonitor { override fun observeOnline() = online },
    )
    // A refresh with the default refresh type, which loads the three threads the server holds.
    viewModel.refresh()
    val success = await(viewModel.screenState) { it is MessageThreadListScreenState.Success }
    assertEquals(3, (success as MessageThreadListScreenState.Success).messageThreads.size)
    // Shown as MessageThreadListFragment shows it.
    compose.setContent {
      LorvelixTheme {
        MessageThreadListScreen(
          viewModel.screenState.observeAsState().value, viewModel.oneTimeErrors,
          onRefresh = {}, onThreadClick = {}, onCreateThread = {}, seenThreadIdsFlow = viewModel.unreadThreads,
        )
      }
    }
    // The card tag count has to match the three threads in the Success state, so the screen draws
    // one card per thread.
    compose.onAllNodesWithTag("message_thread_card").assertCountEquals(3)
    compose.onNodeWithText("Your lab results").assertExists()
    // The refresh stores each loaded thread in the cache under its resource name.
    assertNotNull(cache.getOrNull("message_threads/2"))
    // threadData is filled by the refresh, and the non-null assertion fails the test if it is not.
    assertEquals("JD", viewModel.threadData!!.participantInitials)
    // Only the third thread's last message is read on the service; marking the second here reads it too.
    assertEquals(setOf("message_threads/3"), viewModel.unreadThreads.first())
    // The set changes without another refresh, so unreadThreads follows the marks stored in
    // preferences.
    preferences.markThreadAsRead("message_threads/2")
    assertEquals(setOf("message_threads/2", "message_threads/3"), viewModel.unreadThreads.first())

    // With the server gone, the pull-to-refresh below fails.
    server.stop()
    viewModel.refresh(RefreshType.PULL_TO_REFRESH)
    // The screen shows the failure once as a snackbar over the list it keeps.
    val error = context.getString(R.string.error_fetching_message_thread_list)
    // Drives compose until the error text appears, and throws after 10 000 ms.
    compose.waitUntil(10_000) { compose.onAllNodesWithText(error).fetchSemanticsNodes().isNotEmpty() }
    // The failure does not replace the earlier Success state.
    assertTrue(viewModel.screenState.value is MessageThreadListScreenState.Success)
    online.value = false
    // Built after online turned false, so its refresh sees the device offline.
    val offline = MessageThreadListViewModel(context, Dispatchers.IO, repository, preferences, cache, object : NetworkMonitor { override fun observeOnline() = online })
    offline.refresh()
    // await returns the held value even on timeout, so assertTrue is what fails if Offline never
    // comes.
    assertTrue(await(offline.screenState) { it is MessageThreadListScreenState.Offline } is MessageThreadListScreenState.Offline)
  }

  @Test
  fun aThreadWithoutATitleIsRefusedAndShownAsAnError() {
    val viewModel = MessageCreateThreadViewModel(
      context, Dispatchers.IO, clock, AttachmentFactory(BlobConverterImpl(context.contentResolver, Dispatchers.IO), repository),
      repository, cache, PdfConverterImpl(Base64Converter(Dispatchers.IO), Dispatchers.IO),
    )
    viewModel.initialize(Organization("organizations/2", "Study team"), "JD")
    // The empty first field is the missing title.
    viewModel.createThread(CreateThreadData("", "No title", null))
    // A non-null errorTimestamp is how the view model reports the refused thread.
    assertNotNull(await(viewModel.errorTimestamp) { it != null })
    // The server still holds its three threads, so nothing was created.
    assertEquals(3, server.state.threads.size)
  }
}
