package com.lorvelix.feature.messaging

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.core.content.FileProvider
import androidx.core.util.Supplier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.lorvelix.core.auth.Auth0LoginActivity
import com.lorvelix.core.auth.SignInHost
import com.lorvelix.core.auth.SignInHost.Companion.waitFor
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.platform.MimeType
import com.lorvelix.feature.messaging.MessageThreadScreenState.Success
import com.lorvelix.feature.messaging.data.FileAttachment
import com.lorvelix.feature.messaging.data.ImageShareState
import com.lorvelix.feature.messaging.data.LinkPreviewData
import com.lorvelix.feature.messaging.data.LinkPreviewDataState
import com.lorvelix.feature.messaging.data.Organization
import com.lorvelix.feature.messaging.design.AttachmentViewState
import com.lorvelix.feature.messaging.pdf.PdfScreen
import com.lorvelix.feature.messaging.pdf.PdfScreenState
import com.lorvelix.feature.messaging.pdf.PdfShareState
import com.lorvelix.feature.messaging.pdf.PdfViewModel
import com.lorvelix.me.InitActivity
import com.lorvelix.me.LorvelixMeApplication
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Clock
import java.time.ZonedDateTime
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import timber.log.Timber
import stubs.bff.BffServer

/**
 * The thread screen's jobs through the app's Application and Dagger graph against the backend
 * stand-in. MessageThreadActivity and PdfActivity (BaseActivity screens) can't be injected until a
 * ProfileFeatureApi is bound, so their view models come from the graph through an activity that is
 * in it, and the screens are composed as the activities' content wires them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MessageThreadTest {
  @get:Rule val compose = createComposeRule()
  private var bff = BffServer.start().also { System.setProperty("lorvelix.bff.address", it.address) }
  private val app = ApplicationProvider.getApplicationContext<LorvelixMeApplication>()
  private val signIn = SignInHost()
  // An activity of the graph: its Hilt view model factory builds the messaging view models. Once
  // its startup workflows (Coil's image loader among them) ran, the logging trees come out (the
  // Crashlytics tree needs Firebase, which the push issue starts) and Jane signs in.
  private val host by lazy {
    Robolectric.buildActivity(InitActivity::class.java).setup().get().also { init ->
      waitFor { init.isFinishing }
      Timber.uprootAll()
      val login = Robolectric.buildActivity(Auth0LoginActivity::class.java).setup().get()
      signIn.signIn("jane.doe@example.com")
      waitFor { login.isFinishing }
    }
  }
  private val preferences = MessagingPreferences(app, Supplier { Clock.systemUTC() })
  private val opened = mutableListOf<Any>()
  private var exited = false

  init {
    // The device is online.
    val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
    val internet = ShadowNetworkCapabilities.newInstance()
    shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
  }

  @After
  fun stop() {
    signIn.close()
    bff.stop()
    System.clearProperty("lorvelix.bff.address")
  }

  private inline fun <reified T : ViewModel> viewModel() = ViewModelProvider(host)[T::class.java]

  /** Lists the threads as the Messaging tab does, then opens [id] as MessageThreadActivity.onCreate does. */
  private fun open(id: String): MessageThreadViewModel {
    val list = viewModel<MessageThreadListViewModel>().apply { refresh() }
    waitFor { list.screenState.value is MessageThreadListScreenState.Success }
    return viewModel<MessageThreadViewModel>().apply {
      thread = messageThreadCache.getOrNull(id)!!
      organization = Organization("organizations/1", "Study team")
      participantInitials = "JD"
      fetchFirstPage(shouldRefresh = false)
    }
  }

  /**
   * The thread screen as MessageThreadActivity.ContentView wires it, with the activity's intents
   * recorded; a PDF opens in the PDF screen as PdfActivity shows it.
   */
  private fun show(vm: MessageThreadViewModel, pdf: PdfViewModel? = null): (Boolean) -> Unit {
    var pdfEnabled by mutableStateOf(true)
    var document by mutableStateOf<FileAttachment?>(null)
    compose.setContent {
      LorvelixTheme {
        if (document != null) {
          PdfScreen(pdf!!.screenState.observeAsState().value, {}, { pdf.prepareFileForShare(pdf.screenState.value as PdfScreenState.Success) }, {})
        } else MessageThreadScreen(
          screenState = vm.screenStateObservable.observeAsState(),
          now = ZonedDateTime.now(),
          isLoadingNextPage = vm.isLoadingObservable.observeAsState(false).value,
          refreshData = { vm.fetchFirstPage(false) },
          navigateBack = {},
          pdfAttachmentsEnabled = pdfEnabled,
          attachmentViewState = vm.attachmentStateObservable.observeAsState(AttachmentViewState.Empty).value,
          isSending = vm.isSendingObservable.observeAsState(false).value,
          attachmentEvents = vm.attachmentEventFlow,
          linkPreviewStates = vm.linkPreviewStates,
          fetchLinkPreviews = { message -> message.linkPreviewUris.forEach { vm.fetchLinkPreviews(it as Uri, Locale.US) } },
          pdfPreviewStates = vm.pdfPreviewStates,
          // Previews of PDFs need Android's PDF renderer, which the host lacks.
          loadPdfPreview = {},
          retryPdfPreviewLoad = vm::retryPdfPreviewLoad,
          selectAttachment = vm::selectAttachmentUri,
          exit = { exited = true },
          fetchNextPage = vm::fetchNextPage,
          updateHasDraftChanges = { draft ->
            (vm.screenState.value as? Success)?.let { vm.screenState.postValue(it.copy(hasMessageDraft = draft)) }
          },
          onLinkClicked = { opened += it },
          onPdfPreviewClicked = { file ->
            pdf!!.documentData = file
            pdf.fetchDocumentAttachment()
            document = file
          },
          launchPlayStore = { opened += "store" },
          prepareImageForShare = vm::prepareImageForShare,
          threadViewModel = vm,
          hyperlinkPreviewsEnabled = true,
          pdfPreviewsEnabled = pdfEnabled,
        )
      }
    }
    return { pdfEnabled = it }
  }

  private fun SemanticsNodeInteractionsProvider.waitForText(text: String) =
    compose.waitUntil(20_000) { onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

  private fun SemanticsNodeInteractionsProvider.waitForTag(tag: String) =
    compose.waitUntil(20_000) { onAllNodesWithTag(tag, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

  /** A file shared through the app's FileProvider, as a picker hands one over. */
  private fun picked(name: String, bytes: ByteArray): Uri {
    resetFileProviderRoots()
    val file = File(app.cacheDir, name).apply { writeBytes(bytes) }
    return FileProvider.getUriForFile(app, "com.lorvelix.me.fileprovider", file).also { uri ->
      shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { bytes.inputStream() }
    }
  }

  private fun sent(threadId: String) = bff.state.messages.getValue(threadId)

  @Test
  fun threadPagesBackToItsFirstMessageIsMarkedReadAndSendsTextAndPhotos() {
    bff.state.pageSize = 2
    val vm = open("message_threads/1")
    show(vm)
    // The newest page fits on the screen, so the older one is fetched and the first message shows.
    compose.waitForText("Great, see you then")
    compose.waitForText("Hello Jane")
    assertTrue((vm.screenStateObservable.value as Success).hasFetchedOldestMessage)
    vm.fetchNextPage()
    assertEquals(3, (vm.screenStateObservable.value as Success).threadedMessageList.messages.size)
    waitFor { sent("message_threads/1").all { it.isRead } }
    assertTrue("message_threads/1" in runBlocking { preferences.threadReadTimesFlow.first() }.keys)

    compose.onNodeWithTag("MessageInputFieldTextField").performTextInput("See you on Tuesday")
    compose.onNodeWithTag("MessageSendButton").performClick()
    compose.waitForText("See you on Tuesday")
    assertEquals("patients/1", sent("message_threads/1").first { it.payload.messageText == "See you on Tuesday" }.senderId)

    val png = javaClass.getResourceAsStream("/stubs/bff/bff-image.png")!!.readBytes()
    vm.selectAttachmentUri(picked("wristband.png", png))
    compose.waitForTag("AttachmentView")
    compose.onNodeWithTag("MessageSendButton").performClick()
    waitFor { sent("message_threads/1").any { it.payload.attachmentsCount == 1 } }
    val attachment = sent("message_threads/1").first { it.payload.attachmentsCount == 1 }.payload.getAttachments(0)
    assertEquals("image/png", attachment.mimeType)
    assertArrayEquals(png, attachment.blob.toByteArray())
  }

  @Test
  fun draftWarnsBeforeExitAndAFailedLoadRetries() {
    val vm = open("message_threads/3")
    show(vm)
    compose.waitForText("Welcome!")
    // Back with a draft, as MessageThreadActivity's back callback handles it, asks first.
    compose.onNodeWithTag("MessageInputFieldTextField").performTextInput("Half a thought")
    compose.waitForIdle()
    assertTrue((vm.screenStateObservable.value as Success).hasMessageDraft)
    vm.screenState.value = (vm.screenStateObservable.value as Success).copy(isWarningBeforeExit = true)
    compose.onNodeWithTag("message_thread_screen_delete_draft_warning").assertExists()
    compose.onNodeWithText("Discard").performClick()
    assertTrue(exited)

    val port = bff.port
    bff.stop()
    vm.fetchFirstPage(shouldRefresh = false)
    compose.waitForTag("message_thread_screen_error_state")
    bff = BffServer.start(port)
    // The channel backs off before it reconnects: a retry in that time fails again and shows Retry.
    repeat(40) {
      if (compose.onAllNodesWithText("Welcome!", substring = true).fetchSemanticsNodes().isNotEmpty()) return
      if (compose.onAllNodesWithText("Retry", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()) {
        compose.onNodeWithText("Retry", useUnmergedTree = true).performClick()
      }
      Thread.sleep(500)
      compose.waitForIdle()
    }
    compose.waitForText("Welcome!")
  }

  @Test
  fun imagesLoadThroughTheAttachmentGetterAndShareFromFullScreen() {
    resetFileProviderRoots()
    val vm = open("message_threads/3")
    show(vm)
    compose.waitForTag("ImageBubbleImageView")
    compose.onNodeWithTag("ImageBubbleImageView", useUnmergedTree = true).performClick()
    compose.waitForTag("FullScreenImageDialogSuccess")
    compose.onNodeWithTag("attachment_app_bar_share_button").performClick()
    waitFor { vm.imageShareStateObservable.value is ImageShareState.Success }
    val share = vm.imageShareStateObservable.value as ImageShareState.Success
    assertEquals(MimeType.Png, share.mimeType)
    assertEquals("content", share.tempUri.scheme)
  }

  @Test
  fun pdfsOpenInTheViewerAndShareOrOfferTheStoreWhenTheAppCantShowThem() {
    val vm = open("message_threads/2")
    val pdf = viewModel<PdfViewModel>()
    val setPdfEnabled = show(vm, pdf)
    setPdfEnabled(false)
    compose.waitForText("Update the app")
    compose.onNodeWithText("Update the app").performClick()
    assertEquals(listOf<Any>("store"), opened)

    setPdfEnabled(true)
    compose.waitForTag("message_thread_pdf_bubble")
    compose.onNodeWithTag("message_thread_pdf_bubble").performClick()
    compose.waitForTag("pdfScreenContent")
    resetFileProviderRoots()
    val document = pdf.screenState.value as PdfScreenState.Success
    assertEquals("Lab report.pdf", document.documentTitle)
    assertArrayEquals(javaClass.getResourceAsStream("/stubs/bff/bff-document.pdf")!!.readBytes(), document.documentByteArray)
    compose.onNodeWithTag("attachment_app_bar_share_button").performClick()
    waitFor { pdf.shareStateLiveData.value is PdfShareState.Success }
  }

  @Test
  fun allowlistedLinksOfProfessionalsGetAPreviewFromTheirPageAndOpen() {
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
    runBlocking { preferences.clear() }
    bff.state.linkPreviewAllowlist += "127.0.0.1"
    // The professional's last message and the participant's reply before it both carry the link.
    sent("message_threads/1").replaceAll { message ->
      if (message.id.endsWith("/1")) message
      else message.toBuilder().setPayload(message.payload.toBuilder().setMessageText("Read $link first")).build()
    }
    val vm = open("message_threads/1")
    show(vm)
    compose.waitForTag("LinkPreviewBubble")
    waitFor { vm.linkPreviewStates[link] is LinkPreviewDataState.Success }
    assertEquals(1, compose.onAllNodesWithTag("LinkPreviewBubble").fetchSemanticsNodes().size)
    val preview = (vm.linkPreviewStates.getValue(link) as LinkPreviewDataState.Success).linkPreviewData
    assertEquals(LinkPreviewData(null, "Preparing for your visit", "visits.example"), preview)
    compose.onNodeWithTag("LinkPreviewBubble").performClick()
    assertEquals(listOf<Any>(link), opened)
    page.stop(0)
  }
}

/**
 * FileProvider keeps each authority's roots in a static cache, which outlives the test that made it
 * (Robolectric gives every test its own data directory): they are read again from the app's.
 */
internal fun resetFileProviderRoots() =
  (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
