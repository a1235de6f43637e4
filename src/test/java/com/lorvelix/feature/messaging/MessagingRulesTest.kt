package com.lorvelix.feature.messaging

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.lorvelix.core.common.BlobConverterImpl
import com.lorvelix.feature.messaging.data.FileAttachment
import com.lorvelix.feature.messaging.data.LinkPreviewData
import com.lorvelix.feature.messaging.data.Photo
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Locale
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.bff.BffServer

/** The rules the messaging jobs rest on, against the backend stand-in and the debug fake. */
@RunWith(RobolectricTestRunner::class)
class MessagingRulesTest {
  private val context = ApplicationProvider.getApplicationContext<Context>()
  /**
   * Each test instance starts its own server, whose state the tests read and change directly.
   */
  private val server = BffServer.start()
  /**
   * The channel targets the server's address in plaintext, with no TLS.
   */
  private val channel = ManagedChannelBuilder.forTarget(server.address).usePlaintext().build()
  private val clock = Supplier { Clock.systemUTC() }
  private val debugPreferences = DebugPreferences(context)
  /**
   * The fake reads its delays, failure share and page size from these preferences, so later edits
   * reach it without rebuilding it.
   */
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
    // Zero minimum and maximum delay make the fake answer at once. A percentage of 0 makes every
    // call succeed, and 100 makes every call fail.
    putLong("fake_messaging_min_delay", 0)
    putLong("fake_messaging_max_delay", 0)
    putInt("fake_messaging_fail_percentage", percentage)
  }

  @Test
  fun idsWithoutTheirPrefixAndBadFiltersAreRefusedBeforeTheServiceIsCalled() = runBlocking {
    val text = MessagePayload.Text("Hello")
    val now = ZonedDateTime.now()
    // Each call has one bad input: an id whose prefix differs from the one the good call below
    // uses, a blank title, or an empty list with a time range that ends a day before it starts.
    // Every result must hold an IllegalArgumentException.
    listOf(
      repository.createMessage("patients/1", "threads/1", text),
      repository.createThread("request", "A title", "orgs/1", text),
      repository.createThread("request", " ", "organizations/1", text),
      repository.getMessageAttachment("attachments/lab-report"),
      repository.listMessageThreads(listOf("threads/1"), null, null, null, true),
      repository.listMessages(emptyList(), now, now.minusDays(1), null),
    ).forEach { assertTrue(it.exceptionOrNull() is IllegalArgumentException) }
    assertEquals(3, server.state.threads.size)

    // The same thread, with an organizations/ id and a real title, is created, and the count rises
    // to four.
    val created = repository.createThread("request", "A title", "organizations/1", text).getOrThrow()
    assertTrue(created.id.startsWith("message_threads/"))
    assertEquals(4, server.state.threads.size)
  }

  @Test
  fun pageTokensListEveryThreadOnceAndTheLastPageHasNone() = runBlocking {
    // With one thread per page, listAllThreads has to follow the token through three pages. The
    // expected ids show each thread exactly once.
    server.state.pageSize = 1
    val all = repository.listAllThreads(includeSupportingData = true).getOrThrow()
    assertEquals(listOf("message_threads/2", "message_threads/1", "message_threads/3"), all.threads.map { it.id })
    // Asking for supporting data also brings the organizations of the listed threads, keyed by id.
    assertEquals(setOf("organizations/1", "organizations/2"), all.supportingData!!.organizationMap.keys)

    fakeFails(0)
    debugPreferences.preferences.edit { putInt("fake_messaging_page_size", 2) }
    // With a page of two, the fake returns two threads and an empty token, so nothing is left to
    // fetch. With a page of one, the token is "1".
    val fullPage = fake.listThreads(emptyList(), null, null, null, false).getOrThrow()
    assertEquals(2, fullPage.threadsCount)
    assertEquals("", fullPage.nextPageToken)
    debugPreferences.preferences.edit { putInt("fake_messaging_page_size", 1) }
    assertEquals("1", fake.listThreads(emptyList(), null, null, null, false).getOrThrow().nextPageToken)
  }

  @Test
  fun theFakeFailsExactlyTheConfiguredShareOfCalls() = runBlocking {
    fakeFails(0)
    // With no failures configured, a thousand calls in a row all succeed.
    repeat(1000) { assertTrue(fake.getLinkPreviewAllowlist().isSuccess) }
    fakeFails(100)
    // At 100 percent the very next call fails with a gRPC StatusException of code INTERNAL.
    val failure = fake.getLinkPreviewAllowlist().exceptionOrNull()
    assertEquals(Status.Code.INTERNAL, (failure as StatusException).status.code)
  }

  @Test
  fun aPageWithoutOpenGraphTagsFallsBackToItsTitleWithNoImageOrDomain() = runBlocking {
    // Port 0 lets the system pick a free loopback port, which the URLs below read back from the
    // server's address.
    val page = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    page.createContext("/plain") { exchange ->
      val html = "<html><head><title>Plain page</title></head><body>No tags</body></html>".toByteArray()
      exchange.responseHeaders.add("Content-Type", "text/html")
      exchange.sendResponseHeaders(200, html.size.toLong())
      exchange.responseBody.use { it.write(html) }
    }
    page.start()
    try {
      val preview = repository.fetchLinkPreviewData(Uri.parse("http://127.0.0.1:${page.address.port}/plain"), Locale.US).getOrThrow()
      // The page has no og: tags, so the preview takes its title and leaves the image and domain
      // null.
      assertEquals(LinkPreviewData(null, "Plain page", null), preview)
      // No context handles /gone, so the server answers with an error and the fetch fails.
      assertTrue(repository.fetchLinkPreviewData(Uri.parse("http://127.0.0.1:${page.address.port}/gone"), Locale.US).isFailure)
    } finally {
      page.stop(0)
    }
  }

  @Test
  fun attachmentsAreImagesOrPdfsAndFilesOverSixMegabytesAreTooLarge() = runBlocking {
    val blobs = BlobConverterImpl(context.contentResolver, Dispatchers.IO)
    val factory = AttachmentFactory(blobs, repository)
    // FileProvider's cached roots are cleared, so the authority is resolved against this test's
    // cache directory.
    resetFileProviderRoots()
    fun picked(name: String, size: Int) = FileProvider.getUriForFile(
      context, "com.lorvelix.me.fileprovider", File(context.cacheDir, name).apply { writeBytes(ByteArray(size)) },
    ).also { uri -> shadowOf(context.contentResolver).registerInputStreamSupplier(uri) { ByteArray(size).inputStream() } }
    // The type follows the picked file. A .png becomes a Photo of image/png, a .pdf becomes a
    // FileAttachment titled with its file name, and a .txt is refused.
    assertEquals("image/png", (factory.createUnresolvedAttachment(picked("photo.png", 10)).getOrThrow() as Photo).mimeType)
    assertEquals("report.pdf", (factory.createUnresolvedAttachment(picked("report.pdf", 10)).getOrThrow() as FileAttachment).title)
    assertTrue(factory.createUnresolvedAttachment(picked("notes.txt", 10)).isFailure)
    // The limit is 6,000,000 bytes: a file of exactly that size passes, and one byte more is too
    // large.
    assertFalse(blobs.isTooLarge(picked("six.png", 6_000_000)))
    assertTrue(blobs.isTooLarge(picked("big.png", 6_000_001)))
  }
}
