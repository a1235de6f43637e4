/*
 * Runs the messaging screens end to end under Robolectric: the main host on its Messaging tab,
 * MessageThreadActivity, MessageCreateThreadActivity and PdfActivity, against the BffServer that
 * BundleHost holds. Screens here do not start one another. A test takes the started intent with
 * next(), pauses and stops the screen underneath with cover(), and builds the next activity from
 * that intent. Tests seed and read the server's state directly, switch the PDF flag, and recreate
 * activities to check what survives a rotation. The Before hook marks the device online and clears
 * the messaging DataStore before the host starts.
 */
package com.lorvelix.feature.messaging

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Parcelable
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.core.content.FileProvider
import androidx.core.util.Supplier
import androidx.lifecycle.ViewModelProvider
import com.lorvelix.core.auth.SignInHost.Companion.waitFor
import com.lorvelix.core.flags.LocalFeatureFlags
import com.lorvelix.core.sharedpreferences.DebugPreferences
import com.lorvelix.core.flags.PDF_ATTACHMENTS
import com.lorvelix.feature.bundle.BundleHost
import com.lorvelix.feature.messaging.MessageThreadScreenState.Success
import com.lorvelix.feature.messaging.data.LinkPreviewData
import com.lorvelix.feature.messaging.design.AttachmentViewState
import com.lorvelix.feature.messaging.data.LinkPreviewDataState
import com.google.firebase.messaging.RemoteMessage
import com.lorvelix.feature.messaging.pdf.PdfActivity
import com.lorvelix.feature.messaging.pdf.PdfPreviewRenderState
import com.lorvelix.feature.notifications.CloudMessagingService
import com.lorvelix.feature.messaging.pdf.PdfScreenState
import com.lorvelix.feature.profile.ProfileActivity
import com.lorvelix.feature.root.RootActivity
import com.lorvelix.feature.root.api.RootScreen
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.bff.BffServer
import stubs.host.ShadowPdfRenderer

/**
 * The messaging jobs from the main host's Messaging tab, signed in, against the backend stand-in:
 * threads open in MessageThreadActivity as the tab starts it, PDFs in PdfActivity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class MessagingTabTest {
  /**
   * The empty rule follows whichever activity is shown, including those built by hand below.
   */
  @get:Rule val compose = createEmptyComposeRule()
  private val host = BundleHost()
  private val app = host.app
  private val bff get() = host.bff
  /**
   * A handle on the messaging preferences, used to clear them before each test and to read the
   * thread read times the screens record.
   */
  private val preferences = MessagingPreferences(app, Supplier { Clock.systemUTC() })
  /**
   * The main host opened by openTab, kept so it can be covered before the next screen is built.
   */
  private var tab: ActivityController<RootActivity>? = null

  @Before
  fun start() {
    // The device is online.
    val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
    // A capability set with INTERNET, placed on the active network so connectivity checks see the
    // device online.
    val internet = ShadowNetworkCapabilities.newInstance()
    shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    // The DataStore outlives a test in this JVM.
    runBlocking { preferences.clear() }
    host.start()
  }

  @After
  fun stop() = host.close()

  /**
   * Polls for up to 20 seconds. The substring match lets a message be found by part of its text,
   * such as one holding a link.
   */
  private fun waitForText(text: String) =
    compose.waitUntil(20_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

  /**
   * The unmerged tree is searched, so a tag on a child inside a merged node is still found.
   */
  private fun waitForTag(tag: String) =
    compose.waitUntil(20_000) { compose.onAllNodesWithTag(tag, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

  /**
   * Waits until this activity has started another, then pops that intent off the queue, so the
   * next call sees the one after it.
   */
  private fun Activity.next(): Intent {
    waitFor { shadowOf(this).peekNextStartedActivity() != null }
    return shadowOf(this).nextStartedActivity
  }

  /** The main host on its Messaging tab, as InitActivity or a link opens it, once the threads show. */
  private fun openTab(
    intent: Intent = Intent(app, RootActivity::class.java).putExtra("selected_tab", RootScreen.MESSAGE as Parcelable),
    shows: String = "Welcome to Messages",
  ): RootActivity {
    // What the start left on the host's list of started activities goes first.
    while (shadowOf(app).nextStartedActivity != null) continue
    // setup() takes the activity through create, start and resume before the wait for the threads.
    tab = Robolectric.buildActivity(RootActivity::class.java, intent).setup()
    waitForText(shows)
    return tab!!.get()
  }

  /** Leaves the shown screen in the background, as the one started over it does. */
  private fun ActivityController<*>.cover() { pause().stop() }

  /** Opens the thread titled [title] from the tab and waits for [firstText] in it. */
  private fun openThread(title: String, firstText: String): ActivityController<MessageThreadActivity> {
    // Clicking a row makes the tab start the thread screen. The test builds that screen from the
    // intent after covering the tab, as a real launch would.
    val root = openTab()
    compose.onNodeWithText(title).performClick()
    val intent = root.next()
    tab!!.cover()
    return Robolectric.buildActivity(MessageThreadActivity::class.java, intent).setup().also { waitForText(firstText) }
  }

  /**
   * The provider on the activity's own store returns the instance the screen uses.
   */
  private fun MessageThreadActivity.viewModel() = ViewModelProvider(this)[MessageThreadViewModel::class.java]

  /** A file shared through the app's FileProvider, as a picker hands one over. */
  private fun picked(name: String, bytes: ByteArray): Uri {
    // The roots are reset so the file resolves against this test's cache directory.
    resetFileProviderRoots()
    val file = File(app.cacheDir, name).apply { writeBytes(bytes) }
    // The same bytes are also registered as the Uri's stream on the shadow content resolver, which
    // is where a picked file is read.
    return FileProvider.getUriForFile(app, "com.lorvelix.me.fileprovider", file).also { uri ->
      shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { bytes.inputStream() }
    }
  }

  private fun sent(threadId: String) = bff.state.messages.getValue(threadId)

  /**
   * Blocks until the flag is written, so it holds before the next step runs.
   */
  private fun pdfAttachments(on: Boolean) = runBlocking {
    LocalFeatureFlags(app, Dispatchers.IO).setFeatureFlag(PDF_ATTACHMENTS.flag, on)
  }

  @Test
  fun aThreadFromTheTabPagesBackIsMarkedReadAndSendsTextAndPhotos() {
    // Two messages per page, so the thread spans more than one page.
    bff.state.pageSize = 2
    val thread = openThread("Your study visit", "Great, see you then").get()
    // The newest page fits on the screen, so the older one is fetched and the first message shows.
    waitForText("Hello Jane")
    // The flag shows that paging went back as far as the oldest message.
    val vm = thread.viewModel()
    assertTrue((vm.screenStateObservable.value as Success).hasFetchedOldestMessage)
    // Opening the thread marks every message read on the server and records the thread's read time
    // locally.
    waitFor { sent("message_threads/1").all { it.isRead } }
    assertTrue("message_threads/1" in runBlocking { preferences.threadReadTimesFlow.first() }.keys)

    compose.onNodeWithTag("MessageInputFieldTextField").performTextInput("See you on Tuesday")
    compose.onNodeWithTag("MessageSendButton").performClick()
    waitFor { sent("message_threads/1").any { it.payload.messageText == "See you on Tuesday" } }
    waitForText("See you on Tuesday")
    // The sent message carries the participant id patients/1 as its sender.
    assertEquals("patients/1", sent("message_threads/1").first { it.payload.messageText == "See you on Tuesday" }.senderId)

    val png = javaClass.getResourceAsStream("/stubs/bff/bff-image.png")!!.readBytes()
    // The attachment is handed to the view model as a picker's result would be, then sent with the
    // button.
    vm.selectAttachmentUri(picked("wristband.png", png))
    waitForTag("AttachmentView")
    compose.onNodeWithTag("MessageSendButton").performClick()
    waitFor { sent("message_threads/1").any { it.payload.attachmentsCount == 1 } }
    val attachment = sent("message_threads/1").first { it.payload.attachmentsCount == 1 }.payload.getAttachments(0)
    assertEquals("image/png", attachment.mimeType)
    // The blob reaches the server byte for byte, with its mime type.
    assertArrayEquals(png, attachment.blob.toByteArray())

    // Blank text is refused with a snackbar, and the field stays open for the next message.
    waitFor { vm.isSendingObservable.value == false }
    // Three spaces count as blank text.
    compose.onNodeWithTag("MessageInputFieldTextField").performTextInput("   ")
    compose.onNodeWithTag("MessageSendButton").performClick()
    waitForText(app.getString(R.string.message_send_failed_snackbar))
    compose.onNodeWithTag("MessageInputFieldTextField").assertIsEnabled()
  }

  @Test
  fun backWithADraftWarnsFirstAndAFailedLoadRetries() {
    // The thread whose first shown text is "Welcome!".
    val controller = openThread("Welcome to Messages", "Welcome!")
    compose.onNodeWithTag("MessageInputFieldTextField").performTextInput("Half a thought")
    compose.waitForIdle()
    // Back with unsent text shows the delete-draft warning instead of finishing.
    controller.get().onBackPressedDispatcher.onBackPressed()
    waitForTag("message_thread_screen_delete_draft_warning")
    // Recreated as on a rotation, the screen keeps the warning up when back is pressed again.
    val thread = controller.recreate().get()
    // After recreation a second back does not finish, because the warning is still in force.
    thread.onBackPressedDispatcher.onBackPressed()
    compose.waitForIdle()
    assertFalse(thread.isFinishing)
    // Discard is what finishes the screen.
    compose.onNodeWithText("Discard").performClick()
    assertTrue(thread.isFinishing)

    // The port is kept so the server can come back on the address the app's channel targets.
    val port = bff.port
    bff.stop()
    // The first screen is torn down before a fresh one is built from the same intent while the
    // server is down.
    controller.pause().stop().destroy()
    val again = Robolectric.buildActivity(MessageThreadActivity::class.java, thread.intent).setup()
    // With no server, the load fails and the error state shows.
    waitForTag("message_thread_screen_error_state")
    val restarted = BffServer.start(port)
    try {
      // The channel backs off before it reconnects: a retry in that time fails again and shows Retry.
      repeat(40) {
        if (compose.onAllNodesWithText("Welcome!", substring = true).fetchSemanticsNodes().isNotEmpty()) return
        if (compose.onAllNodesWithText("Retry", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()) {
          compose.onNodeWithText("Retry", useUnmergedTree = true).performClick()
        }
        Thread.sleep(500)
        compose.waitForIdle()
      }
      // If the rounds run out, this last wait gives the screen another 20 seconds.
      waitForText("Welcome!")
    } finally {
      // Both are closed in every case, so no server is left on the port for the next test.
      again.pause().stop().destroy()
      restarted.stop()
    }
  }

  @Test
  fun imagesLoadThroughTheAttachmentGetterAndShareFromFullScreen() {
    // The full-screen image offers its share bar where PDF attachments are on.
    pdfAttachments(true)
    // The roots are reset before the thread opens, so the shared image resolves in this test's
    // cache directory.
    resetFileProviderRoots()
    val controller = openThread("Welcome to Messages", "Welcome!")
    // Recreated as on a rotation, the screen shares again, and does not replay the share it made.
    repeat(2) { time ->
      if (time == 1) controller.recreate().also { compose.waitForIdle() }
      // Nothing is queued before the click, so the chooser below comes from it. On the second
      // round this also shows the recreated screen did not start the earlier share again.
      assertNull(shadowOf(app).peekNextStartedActivity())
      waitForTag("ImageBubbleImageView")
      compose.onNodeWithTag("ImageBubbleImageView", useUnmergedTree = true).performClick()
      waitForTag("FullScreenImageDialogSuccess")
      // The share button is clicked through its OnClick semantics action rather than a touch.
      compose.onNodeWithTag("attachment_app_bar_share_button").performSemanticsAction(SemanticsActions.OnClick)
      val chooser = controller.get().next()
      assertEquals(Intent.ACTION_CHOOSER, chooser.action)
      // The chooser wraps the share: ACTION_SEND with image/png and a content Uri as its stream.
      val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
      assertEquals(Intent.ACTION_SEND, share.action)
      assertEquals("image/png", share.type)
      assertEquals("content", share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.scheme)
    }
  }

  @Test
  fun aPickedPdfIsPreviewedAndSentAndAFileThatIsNoPdfIsDropped() {
    pdfAttachments(true)
    val thread = openThread("Welcome to Messages", "Welcome!").get()
    val vm = thread.viewModel()
    val attachments = mutableListOf<AttachmentViewState>()
    // Every emitted state is collected. The list is emptied so only states after this point count.
    vm.attachmentStateObservable.observeForever { attachments += it }
    attachments.clear()

    // The reader refuses a file that is no PDF: the app drops it and the screen stays usable.
    vm.selectAttachmentUri(picked("notes.pdf", "Not a PDF".toByteArray()))
    waitFor { attachments.isNotEmpty() }
    // The bad file yields exactly one state, Empty, so nothing is attached.
    assertEquals(listOf(AttachmentViewState.Empty), attachments)

    val pdf = javaClass.getResourceAsStream("/stubs/bff/bff-document.pdf")!!.readBytes()
    vm.selectAttachmentUri(picked("consent.pdf", pdf))
    waitForTag("PdfAttachmentPreviewView")
    val added = attachments.last() as AttachmentViewState.FileAdded
    // The preview bitmap has the size that the renderer shadow gives the first page.
    assertEquals(612 to 792, added.previewBitmap!!.width to added.previewBitmap!!.height)
    compose.onNodeWithTag("MessageSendButton").performClick()
    // A lambda, so each call reads the server's current list of messages.
    val pdfs = { sent("message_threads/3").flatMap { it.payload.attachmentsList }.filter { it.mimeType == "application/pdf" } }
    waitFor { pdfs().isNotEmpty() }
    assertArrayEquals(pdf, pdfs().single().blob.toByteArray())
  }

  @Test
  fun pdfsOpenInTheViewerAndShareOrOfferTheStoreWhenTheAppCantShowThem() {
    // With the flag off, the PDF message offers "Update the app", which starts an intent for the
    // store app holding this app's listing.
    pdfAttachments(false)
    val controller = openThread("Your lab results", "Update the app")
    val thread = controller.get()
    compose.onNodeWithText("Update the app").performClick()
    val store = thread.next()
    assertEquals("com.android.vending", store.`package`)
    assertEquals("https://play.google.com/store/apps/details?id=com.lorvelix.me", store.dataString)

    // Turning the flag on while the screen is up brings the PDF bubble in place of the prompt.
    pdfAttachments(true)
    // The bubble shows the first page's preview, of the page's size, and opens the PDF.
    waitForTag("message_thread_pdf_bubble_preview_view")
    // Exactly one preview state is kept, and it holds the rendered first page.
    val preview = thread.viewModel().pdfPreviewStates.values.single() as PdfPreviewRenderState.Success
    assertEquals(612 to 792, preview.bitmap.width to preview.bitmap.height)
    compose.onNodeWithTag("message_thread_pdf_bubble").performClick()
    val open = thread.next()
    // The thread screen is covered before the viewer is built from the started intent.
    controller.cover()
    val viewer = Robolectric.buildActivity(PdfActivity::class.java, open).setup()
    waitForTag("pdfScreenContent")
    // The roots are reset before the share below builds its content Uri.
    resetFileProviderRoots()
    val document = viewer.get().viewModel.screenState.value as PdfScreenState.Success
    assertEquals("Lab report.pdf", document.documentTitle)
    assertArrayEquals(javaClass.getResourceAsStream("/stubs/bff/bff-document.pdf")!!.readBytes(), document.documentByteArray)
    // Recreated as on a rotation, the viewer shares again, and does not replay the share it made.
    repeat(2) { time ->
      if (time == 1) viewer.recreate().also { waitForTag("pdfScreenContent") }
      // Nothing is queued before the click, so on the second round the recreated viewer has not
      // replayed the first share.
      assertNull(shadowOf(app).peekNextStartedActivity())
      compose.onNodeWithTag("attachment_app_bar_share_button").performClick()
      val share = viewer.get().next().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
      assertEquals(listOf(Intent.ACTION_SEND, "application/pdf"), listOf(share.action, share.type))
    }
  }

  @Test
  fun allowlistedLinksOfProfessionalsGetAPreviewFromTheirPageAndOpen() {
    // Port 0 picks a free loopback port; the link reads it from the bound address.
    val page = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val link = Uri.parse("http://127.0.0.1:${page.address.port}/visit")
    page.createContext("/visit") { exchange ->
      val html = ("<html><head><title>Visit</title><meta property=\"og:title\" content=\"Preparing for your visit\">" +
        "<meta property=\"og:url\" content=\"https://visits.example/prepare\"></head></html>").toByteArray()
      exchange.responseHeaders.add("Content-Type", "text/html")
      exchange.sendResponseHeaders(200, html.size.toLong())
      exchange.responseBody.use { it.write(html) }
    }
    page.start()
    // The loopback host is allowlisted, so previews are fetched for this link.
    bff.state.linkPreviewAllowlist += "127.0.0.1"
    // The professional's last message and the participant's reply before it both carry the link.
    sent("message_threads/1").replaceAll { message ->
      if (message.id.endsWith("/1")) message
      else message.toBuilder().setPayload(message.payload.toBuilder().setMessageText("Read $link first")).build()
    }
    try {
      // The first text awaited is the start of a message that holds the link.
      val thread = openThread("Your study visit", "Read $link").get()
      waitForTag("LinkPreviewBubble")
      val vm = thread.viewModel()
      waitFor { vm.linkPreviewStates[link] is LinkPreviewDataState.Success }
      // Only one bubble shows although two messages carry the link: the professional's.
      assertEquals(1, compose.onAllNodesWithTag("LinkPreviewBubble").fetchSemanticsNodes().size)
      val preview = (vm.linkPreviewStates.getValue(link) as LinkPreviewDataState.Success).linkPreviewData
      // The preview takes og:title and the host of og:url as its domain, with no image.
      assertEquals(LinkPreviewData(null, "Preparing for your visit", "visits.example"), preview)
      compose.onNodeWithTag("LinkPreviewBubble").performClick()
      // Clicking the bubble starts an intent whose data is the link itself.
      assertEquals(link, thread.next().data)
    } finally {
      page.stop(0)
    }
  }

  @Test
  fun aThreadCreatedFromTheTabOpensInTheThreadScreen() {
    val root = openTab()
    compose.onNodeWithTag("create_thread_button").performClick()
    val intent = root.next()
    tab!!.cover()
    // The create screen is built from the intent the tab's create button started.
    val controller = Robolectric.buildActivity(MessageCreateThreadActivity::class.java, intent).setup()
    compose.onNodeWithTag("create_thread_message_input_field_text").performTextInput("Can I come at 11?")
    compose.onNodeWithTag("message_create_thread_screen_title_field").performTextInput("Visit question")
    // Recreated as on a rotation, the screen keeps the draft, warns before dropping it, and still
    // opens the thread that it creates.
    val create = controller.recreate().get()
    // After recreation, back still brings up the warning, so the draft survived.
    create.onBackPressedDispatcher.onBackPressed()
    waitForTag("message_create_thread_screen_delete_draft_warning")
    // "Keep editing" closes the warning and keeps the screen and its draft.
    compose.onNodeWithText("Keep editing").performClick()
    compose.onNodeWithTag("message_create_thread_screen_send_button").performClick()
    // Sending creates the thread on the server and starts the thread screen with its thread_id.
    val opened = create.next()
    assertEquals(MessageThreadActivity::class.java.name, opened.component!!.className)
    val id = opened.getStringExtra("thread_id")!!
    // The server's new thread has the title that was typed.
    assertEquals("Visit question", bff.state.threads.getValue(id).title)
    Robolectric.buildActivity(MessageThreadActivity::class.java, opened).setup()
    waitForText("Can I come at 11?")
  }

  @Test
  fun aPushNamingAThreadRefreshesTheShownListSilently() {
    openTab()
    // A copy of thread 3 under a new id and title, which the tab did not list when it opened.
    val thread = bff.state.threads.getValue("message_threads/3").toBuilder().setId("message_threads/9").setTitle("Pharmacy question").build()
    // Written under the lock on the state object, which the server also holds while handling
    // calls.
    synchronized(bff.state) { bff.state.threads[thread.id] = thread }
    // A push carrying only thread_id, delivered through the service's onMessageReceived. The open
    // tab must show the new thread with no user action.
    Robolectric.buildService(CloudMessagingService::class.java).create().get()
      .onMessageReceived(RemoteMessage.Builder("app").addData("thread_id", thread.id).build())
    waitForText("Pharmacy question")
  }

  @Test
  fun theDebugSwitchListsTheFakeBackendsThreads() {
    // Switches to the fake with no delay and no failures. commit() writes synchronously, before
    // the tab opens.
    DebugPreferences(app).preferences.edit().putBoolean(DebugPreferences.KEY_USE_FAKE_MESSAGING_RESPONSE, true)
      .putLong("fake_messaging_min_delay", 0).putLong("fake_messaging_max_delay", 0).putInt("fake_messaging_fail_percentage", 0).commit()
    openTab(shows = "Big cat sanctuary")
    compose.onNodeWithText("Welcome to Messages").assertDoesNotExist()
  }

  @Test
  fun theMessagingLinkOpensTheMessagingTab() {
    // Activities queued by the host's start are drained first, so next() below sees the link's
    // result.
    while (shadowOf(app).nextStartedActivity != null) continue
    val link = Intent(app, RootActivity::class.java).setData(Uri.parse("https://app.lorvelix.example/messaging"))
    // The messaging link makes the root activity start itself again with selected_tab set to
    // MESSAGE, and that intent then opens the tab.
    val root = Robolectric.buildActivity(RootActivity::class.java, link).setup().get()
    val next = root.next()
    assertEquals(RootScreen.MESSAGE, next.getParcelableExtra("selected_tab", RootScreen::class.java))
    openTab(next)
  }

  @Test
  fun logoutClearsTheMessagingPreferences() {
    openThread("Welcome to Messages", "Welcome!")
    // Opening the thread records its read time; the wait lasts until the preferences hold it.
    waitFor { "message_threads/3" in runBlocking { preferences.threadReadTimesFlow.first() }.keys }
    while (shadowOf(app).nextStartedActivity != null) continue
    // logoutUser starts another activity, which is waited for. host.signOut then finishes the
    // sign-out, after which the read times must be empty.
    Robolectric.buildActivity(ProfileActivity::class.java).create().get().logoutUser()
    waitFor { shadowOf(app).peekNextStartedActivity() != null }
    host.signOut()
    waitFor { runBlocking { preferences.threadReadTimesFlow.first() }.isEmpty() }
  }
}

/**
 * FileProvider keeps each authority's roots in a static cache, which outlives the test that made it
 * (Robolectric gives every test its own data directory): they are read again from the app's.
 */
internal fun resetFileProviderRoots() =
  (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
