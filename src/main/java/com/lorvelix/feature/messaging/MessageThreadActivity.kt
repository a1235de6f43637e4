/*
 * Hosts one message thread's Compose screen. It feeds MessageThreadViewModel's LiveData and flows,
 * plus feature flags, into MessageThreadScreen, and turns the screen's callbacks into ViewModel
 * calls or outgoing intents. onCreate checks the three extras written by createIntent and finishes
 * with an error result if any is missing. Otherwise it registers back handling and an image-share
 * observer, seeds the ViewModel from the thread cache on first creation only, and collects push
 * events while started. The back callback and several screen callbacks share the Success state,
 * copying it with hasMessageDraft or isWarningBeforeExit changed.
 */
package com.lorvelix.feature.messaging

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.transition.Slide
import android.view.Gravity
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.util.Supplier
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorvelix.core.analytics.AnalyticsLogger
import com.lorvelix.core.common.getLocale
import com.lorvelix.core.common.setupSlide
import com.lorvelix.core.common.showToast
import com.lorvelix.core.design.LorvelixScreen
import com.lorvelix.core.flags.LocalFeatureFlags
import com.lorvelix.core.flags.MESSAGING_HYPERLINK_PREVIEWS
import com.lorvelix.core.flags.PDF_ATTACHMENTS
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.feature.messaging.MessageThreadScreenState.Success
import com.lorvelix.feature.messaging.data.ImageShareState
import com.lorvelix.feature.messaging.data.Message
import com.lorvelix.feature.messaging.data.Organization
import com.lorvelix.feature.messaging.design.AttachmentViewState
import com.lorvelix.feature.messaging.fcm.MessagingFCMHandler
import com.lorvelix.feature.messaging.pdf.PdfActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import java.time.Clock
import java.time.ZonedDateTime

/**
 * Activity displaying a single messaging thread.
 *
 * This activity should be launched using [createIntent].
 */
@AndroidEntryPoint
class MessageThreadActivity : Hilt_MessageThreadActivity() {
  /**
   * Read through get() on every composition to compute the `now` passed to the screen.
   */
  @Inject lateinit var clock: Supplier<Clock>
  /**
   * Supplies sharedThreadEvents, the thread IDs that onCreate collects to trigger refreshes.
   */
  @Inject lateinit var fcmHandler: MessagingFCMHandler
  @Inject lateinit var localFeatureFlags: LocalFeatureFlags
  /**
   * Passed to LorvelixScreen along with MessagingThreadAnalyticsScreenID.
   */
  @Inject lateinit var analyticsLogger: AnalyticsLogger

  /**
   * The ViewModel outlives configuration changes, which lets onCreate seed it only when
   * savedInstanceState is null.
   */
  private val viewModel: MessageThreadViewModel by viewModels()

  override fun hasToolbar() = false

  override val isComposableContent = true

  /**
   * Enabled from construction but only added to the dispatcher once the extras pass their checks.
   * The screen's navigateBack also ends up here through onBackPressed.
   */
  private val onBackPressedCallback =
    object : OnBackPressedCallback(enabled = true) {
      override fun handleOnBackPressed() {
        // A send in progress counts as unsaved work even when there is no draft. Null LiveData
        // values count as false.
        val hasDraftChanges =
          viewModel.isSendingObservable.value == true ||
            (viewModel.screenStateObservable.value as? Success)?.hasMessageDraft ?: false

        if (!hasDraftChanges) {
          // With nothing unsaved, the activity returns OK with SILENT_REFRESH on its own launching
          // intent, and finishAfterTransition plays the exit transition.
          intent.putExtra("activityResult", MessageThreadListActivityResult.SILENT_REFRESH)
          setResult(Activity.RESULT_OK, intent)

          finishAfterTransition()
          return
        }

        // With unsaved work but a state other than Success, back does nothing and the screen stays
        // open.
        val currentState = viewModel.screenStateObservable.value as? Success ?: return

        // Intercept onBackPressed here if not already showing the exit warning
        if (!currentState.isWarningBeforeExit) {
          // The flag only turns on, so repeated presses while the warning shows leave the state as
          // it is. postValue applies the change later on the main thread.
          viewModel.screenState.postValue(
            currentState.copy(isWarningBeforeExit = true)
          )
        }
      }
    }

  @Composable
  override fun ContentView() {
    val screenState = viewModel.screenStateObservable.observeAsState()

    // Until its flag flow emits, this value and pdfPreviewsEnabled start false, while
    // hyperlinkPreviewsEnabled starts true.
    val pdfAttachmentsEnabled by
      localFeatureFlags.isFeatureEnabled(PDF_ATTACHMENTS.flag).collectAsStateWithLifecycle(false)
    val isFetchingNextPage = viewModel.isLoadingObservable.observeAsState(false)
    val attachmentViewState =
      viewModel.attachmentStateObservable.observeAsState(AttachmentViewState.Empty)
    val isSending = viewModel.isSendingObservable.observeAsState(false)
    val hyperlinkPreviewsEnabled by localFeatureFlags.isFeatureEnabled(MESSAGING_HYPERLINK_PREVIEWS.flag).collectAsStateWithLifecycle(true)
    val pdfPreviewsEnabled by localFeatureFlags.isFeatureEnabled(PDF_ATTACHMENTS.flag).collectAsStateWithLifecycle(false)

    // For each URI on the message, fetches a preview with the current locale, so a message with
    // three URIs makes three calls.
    val fetchLinkPreviews: (Message) -> Unit = { message ->
      val locale = getLocale()
      LorvelixLogger.logDebug("Fetching link previews for message: ${message} with locale: ${locale}")
      message.linkPreviewUris.forEach { viewModel.fetchLinkPreviews(it as Uri, locale) }
    }

    LorvelixScreen(analyticsLogger, MessagingThreadAnalyticsScreenID) {
      // refreshData passes false, marking a user-driven load, unlike the true used for push events
      // in onCreate.
      MessageThreadScreen(
        screenState = screenState,
        now = ZonedDateTime.now(clock.get()),
        isLoadingNextPage = isFetchingNextPage.value,
        refreshData = { viewModel.fetchFirstPage(false) },
        navigateBack = { onBackPressedDispatcher.onBackPressed() },
        pdfAttachmentsEnabled = pdfAttachmentsEnabled,
        attachmentViewState = attachmentViewState.value,
        isSending = isSending.value,
        attachmentEvents = viewModel.attachmentEventFlow,
        linkPreviewStates = viewModel.linkPreviewStates,
        fetchLinkPreviews = fetchLinkPreviews,
        pdfPreviewStates = viewModel.pdfPreviewStates,
        loadPdfPreview = { message -> viewModel.loadPdfPreview(message) },
        retryPdfPreviewLoad = { pdfData -> viewModel.retryPdfPreviewLoad(pdfData) },
        selectAttachment = { uri -> viewModel.selectAttachmentUri(uri) },
        exit = ::finish,
        exitWarningDismissed = {
          val currentState = viewModel.screenStateObservable.value
          if (currentState !is Success) {
            // The warning only exists in Success, so any other state is logged and left unchanged.
            LorvelixLogger.logError("Called exitWarningDismissed when state is not Editing")
          } else
            viewModel.screenState.postValue(
              currentState.copy(isWarningBeforeExit = false)
            )
        },
        fetchNextPage = { viewModel.fetchNextPage() },
        updateHasDraftChanges = { hasChanges ->
          val currentState = viewModel.screenStateObservable.value as? Success
          if (currentState != null) {
            // Keeps the draft flag in the screen state, where the back callback reads it. The flag
            // is dropped if the state is not Success.
            viewModel.screenState.postValue(
              currentState.copy(hasMessageDraft = hasChanges)
            )
          }
        },
        onLinkClicked = { uri ->
          try {
            // Opens the link in a Custom Tab without the page title. If no activity can handle the
            // intent, the error is logged and the tap has no effect.
            CustomTabsIntent.Builder()
              .setShowTitle(false)
              .build()
              .launchUrl(
                this,
                uri,
              )
          } catch (e: ActivityNotFoundException) {
            LorvelixLogger.logErrorWithCause("Unable to open link from message.", e)
          }
        },
        onPdfPreviewClicked = { file ->
          val pdfActivityIntent = Intent(this, PdfActivity::class.java)
          pdfActivityIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
          pdfActivityIntent.putExtra("document_data", file)
          startActivity(pdfActivityIntent)
        },
        launchPlayStore = {
          val intent = Intent(Intent.ACTION_VIEW)
          intent.data =
            Uri.parse(
              "https://play.google.com/store/apps/details?id=com.lorvelix.me"
            )
          intent.setPackage("com.android.vending")
          this.startActivity(intent)
        },
        prepareImageForShare = { attachment ->
          viewModel.prepareImageForShare(attachment)
        },
        threadViewModel = viewModel,
        hyperlinkPreviewsEnabled = hyperlinkPreviewsEnabled,
        pdfPreviewsEnabled = pdfPreviewsEnabled,
      )
    }
  }

  /**
   * super.onCreate runs first, so the injected fields and the ViewModel are ready before anything
   * below uses them.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Draw behind the system bars and slide in from the end edge
    WindowCompat.setDecorFitsSystemWindows(window, false)
    // Slides in from the end edge, and finishAfterTransition in the back callback reverses this on
    // exit.
    window.enterTransition = Slide(Gravity.END).apply { setupSlide() }

    // The extras are checked, and the back callback and share observer of this instance set up, on
    // every creation. A ViewModel survives configuration changes, so it is set up only on first
    // creation.
    val threadId: String? = intent.getStringExtra("thread_id")
    // API 33 and later use the typed lookup. Older releases use the untyped form with a safe cast,
    // so a value of the wrong type becomes null and is then rejected.
    val organization: Organization? =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        intent.getParcelableExtra("organization", Organization::class.java)
      } else {
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<Parcelable>("organization") as? Organization
      }
    // Checked with isNullOrEmpty below, so an empty string fails just like a missing extra.
    val participantInitials: String? = intent.getStringExtra("participant_initials")

    // Every failed check ends the same way: log, set the ERROR result, finish, and return before
    // any callback, observer or ViewModel setup.
    if (threadId == null) {
      LorvelixLogger.logInfo("Could not initialize MessageThreadViewModel, threadId was null")
      setErrorResult()
      finish()
      return
    }

    if (organization == null) {
      LorvelixLogger.logInfo("Could not initialize MessageThreadViewModel, organization was null")
      setErrorResult()
      finish()
      return
    }

    if (participantInitials.isNullOrEmpty()) {
      LorvelixLogger.logInfo(
        "Could not initialize MessageThreadViewModel, initials were null or empty"
      )
      setErrorResult()
      finish()
      return
    }

    // Tied to this activity's lifecycle, so the callback is removed when the activity is
    // destroyed.
    onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

    viewModel.imageShareStateObservable.observe(this) { state ->
      when (state) {
        is ImageShareState.Success -> {
          // tempUri is the file handed to the receiving app as EXTRA_STREAM.
          val imageUri = state.tempUri

          // Create share intent
          val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, imageUri)
            type = state.mimeType.mimeType
            // The read grant lets the chosen app open tempUri without holding its own permission
            // for it.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
          }

          // Let the user pick the app to share with
          startActivity(Intent.createChooser(shareIntent, null))
        }

        is ImageShareState.Error -> {
          // Any share failure shows the same generic toast.
          showToast(R.string.illness_default_error_message)
        }

        else -> Unit
      }
      // A handled result goes back to NotStarted, so the observer of a recreated activity does not
      // act on it again.
      if (state is ImageShareState.Success || state is ImageShareState.Error) {
        // Setting .value delivers NotStarted to this observer right away, and that value falls
        // through to the else branch.
        viewModel.imageShareState.value = ImageShareState.NotStarted
      }
    }

    // On recreation this block is skipped, and the retained ViewModel keeps thread, organization
    // and initials from the first pass.
    if (savedInstanceState == null) viewModel.run {
      // A thread ID missing from the cache throws IllegalStateException through error, which ends
      // the activity with a crash instead of an error result.
      thread =
        messageThreadCache.getOrNull(threadId = threadId)
          ?: error("No cached thread with ID $threadId")
      this.organization = organization
      this.participantInitials = participantInitials

      // The first page is loaded once, on first creation. Later loads come from the screen or from
      // push events.
      fetchFirstPage(shouldRefresh = false)
    }

    // Collection runs only between start and stop, and restarts each time the activity starts
    // again.
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Only events for this thread trigger a refresh. shouldRefresh = true marks it as a background
        // refresh rather than a user request.
        fcmHandler.sharedThreadEvents.collect { threadId ->
          if (threadId == viewModel.thread.id) {
            viewModel.fetchFirstPage(shouldRefresh = true)

            LorvelixLogger.logDebug("Received NewMessage for this thread, refreshing first page")
          } else
            LorvelixLogger.logDebug("Received NewMessage for a different thread, doing nothing")
        }
      }
    }
  }

  /**
   * Reuses the launching intent as the result data and marks it ERROR under the same key the back
   * path uses.
   */
  private fun setErrorResult() {
    intent.putExtra("activityResult", MessageThreadListActivityResult.ERROR)
    setResult(RESULT_CANCELED, intent)
  }

  companion object {
    /**
     * If this activity is already on top of the task, a new launch reuses it instead of stacking a
     * second copy.
     */
    private const val DEFAULT_FLAGS = Intent.FLAG_ACTIVITY_SINGLE_TOP

    /**
     * The extra keys here must match those read in onCreate. The initials are non-null here but
     * are only checked for emptiness on arrival.
     */
    fun createIntent(
      context: Context,
      threadId: String,
      organization: Organization,
      participantInitials: String,
    ): Intent =
      Intent(context, MessageThreadActivity::class.java).apply {
        // Assigning flags replaces any earlier flags on this intent instead of adding to them.
        flags = DEFAULT_FLAGS
        putExtra("thread_id", threadId)
        putExtra("organization", organization)
        putExtra("participant_initials", participantInitials)
      }
  }
}
