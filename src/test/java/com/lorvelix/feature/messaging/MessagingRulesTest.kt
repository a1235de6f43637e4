package com.lorvelix.feature.messaging

import android.content.Context
import androidx.core.content.edit
import androidx.core.util.Supplier
import androidx.test.core.app.ApplicationProvider
import com.lorvelix.core.network.JsoupHtmlDocumentFetcher
import com.lorvelix.core.protos.serviceclient.MessagingServiceClient
import com.lorvelix.core.sharedpreferences.DebugPreferences
import com.lorvelix.feature.messaging.data.MessagePayload
import io.grpc.ManagedChannelBuilder
import io.grpc.Status
import io.grpc.StatusException
import java.time.Clock
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bff.BffServer

/** The rules the messaging jobs rest on, against the backend stand-in and the debug fake. */
@RunWith(RobolectricTestRunner::class)
class MessagingRulesTest {
  private val context = ApplicationProvider.getApplicationContext<Context>()
  private val server = BffServer.start()
  private val channel = ManagedChannelBuilder.forTarget(server.address).usePlaintext().build()
  private val clock = Supplier { Clock.systemUTC() }
  private val debugPreferences = DebugPreferences(context)
  private val fake = FakeMessagingServiceClient(clock, debugPreferences)
  private val repository = MessagingRepository(
    Dispatchers.IO, clock, MessagingServiceClient(channel), fake,
    JsoupHtmlDocumentFetcher(Dispatchers.IO), MessagingPreferences(context, clock), debugPreferences,
  )

  @After
  fun stop() {
    channel.shutdownNow()
    server.stop()
  }

  /** The fake answers at once, failing the given percentage of calls. */
  private fun fakeFails(percentage: Int) = debugPreferences.preferences.edit {
    putLong("fake_messaging_min_delay", 0)
    putLong("fake_messaging_max_delay", 0)
    putInt("fake_messaging_fail_percentage", percentage)
  }

  @Test
  fun idsWithoutTheirPrefixAndBadFiltersAreRefusedBeforeTheServiceIsCalled() = runBlocking {
    val text = MessagePayload.Text("Hello")
    val now = ZonedDateTime.now()
    listOf(
      repository.createMessage("patients/1", "threads/1", text),
      repository.createThread("request", "A title", "orgs/1", text),
      repository.createThread("request", " ", "organizations/1", text),
      repository.getMessageAttachment("attachments/lab-report"),
      repository.listMessageThreads(listOf("threads/1"), null, null, null, true),
      repository.listMessages(emptyList(), now, now.minusDays(1), null),
    ).forEach { assertTrue(it.exceptionOrNull() is IllegalArgumentException) }
    assertEquals(3, server.state.threads.size)

    val created = repository.createThread("request", "A title", "organizations/1", text).getOrThrow()
    assertTrue(created.id.startsWith("message_threads/"))
    assertEquals(4, server.state.threads.size)
  }

  @Test
  fun pageTokensListEveryThreadOnceAndTheLastPageHasNone() = runBlocking {
    server.state.pageSize = 1
    val all = repository.listAllThreads(includeSupportingData = true).getOrThrow()
    assertEquals(listOf("message_threads/2", "message_threads/1", "message_threads/3"), all.threads.map { it.id })
    assertEquals(setOf("organizations/1", "organizations/2"), all.supportingData!!.organizationMap.keys)

    fakeFails(0)
    debugPreferences.preferences.edit { putInt("fake_messaging_page_size", 2) }
    val fullPage = fake.listThreads(emptyList(), null, null, null, false).getOrThrow()
    assertEquals(2, fullPage.threadsCount)
    assertEquals("", fullPage.nextPageToken)
    debugPreferences.preferences.edit { putInt("fake_messaging_page_size", 1) }
    assertEquals("1", fake.listThreads(emptyList(), null, null, null, false).getOrThrow().nextPageToken)
  }

  @Test
  fun theFakeFailsExactlyTheConfiguredShareOfCalls() = runBlocking {
    fakeFails(0)
    repeat(1000) { assertTrue(fake.getLinkPreviewAllowlist().isSuccess) }
    fakeFails(100)
    val failure = fake.getLinkPreviewAllowlist().exceptionOrNull()
    assertEquals(Status.Code.INTERNAL, (failure as StatusException).status.code)
  }
}
