/*
 * Hosts the Compose screen for starting a new message thread with an organization. onCreate reads
 * the two extras that createIntent puts in, initializes MessageCreateThreadViewModel on first
 * creation, and watches threadCreated to replace this screen with MessageThreadActivity. Content
 * turns the view model's LiveData and the PDF feature flag into Compose state and passes view
 * model methods down as callbacks. Back presses go through backPressedCallback, which asks for an
 * exit warning while typed input exists.
 */
package com.lorvelix.feature.messaging

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.transition.Slide
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.core.content.IntentCompat
import com.lorvelix.core.analytics.AnalyticsLogger
import com.lorvelix.core.common.setupSlide
import com.lorvelix.core.design.LorvelixScreen
import com.lorvelix.core.flags.LocalFeatureFlags
import com.lorvelix.core.flags.PDF_ATTACHMENTS
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.feature.messaging.data.Organization
import com.lorvelix.feature.messaging.design.AttachmentViewState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MessageCreateThreadActivity : Hilt_MessageCreateThreadActivity() {
  /**
   * Its PDF_ATTACHMENTS flag Flow sets enablePdf for the screen in Content.
   */
  @Inject lateinit var localFeatureFlags: LocalFeatureFlags

  private val viewModel by viewModels<MessageCreateThreadViewModel>()

  @Inject lateinit var analyticsLogger: AnalyticsLogger

  @Composable override fun Content() {
    // Kept as a State wrapper rather than unwrapped with by, so the screen receives the wrapper
    // itself; its value is null until the LiveData first emits.
    val state = viewModel.state.observeAsState()
    val errorTimestamp by viewModel.errorTimestamp.observeAsState()
    // Starts as AttachmentViewState.Empty, so the screen never sees null here, unlike
    // errorTimestamp, which has no initial value.
    val attachmentState by viewModel.attachmentState.observeAsState(AttachmentViewState.Empty)

    // Starts false, so PDF support is off until the flag Flow emits; collection pauses while the
    // lifecycle is below STARTED.
    val enablePdfFlag by
      localFeatureFlags.isFeatureEnabled(PDF_ATTACHMENTS.flag).collectAsStateWithLifecycle(
        initialValue = false,
      )

    LorvelixScreen(
      analyticsLogger = analyticsLogger,
      analyticsScreenID = NewMessageAnalyticsScreenID,
    ) {
      // navigateBack goes through the dispatcher so backPressedCallback can intercept it, while
      // finish closes the activity without that check.
      MessageCreateThreadScreen(
        screenState = state,
        enablePdf = enablePdfFlag,
        errorTimestamp = errorTimestamp,
        setIsInputEmpty = viewModel::setIsInputEmpty,
        createThread = viewModel::createThread,
        navigateBack = onBackPressedDispatcher::onBackPressed,
        finish = { finish() },
        exitWarningDismissed = viewModel::exitWarningDismissed,
        selectAttachmentUri = viewModel::selectAttachmentUri,
        attachmentState = attachmentState,
        events = viewModel.events,
      )
    }
  }

  private val composableContent = true
  /**
   * Constructed enabled, so once registered in onCreate it takes every back press in place of the
   * default handling.
   */
  private val backPressedCallback: OnBackPressedCallback =
    object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        val currentState = viewModel.state.value
        // Only Editing with non-empty input warns; Editing with isInputEmpty true, any other
        // state, or a null value before the LiveData emits all finish.
        if (currentState is MessageCreateThreadScreenState.Editing && !currentState.isInputEmpty) {
          viewModel.showExitWarning()
        } else {
          finishAfterTransition()
        }
      }
    }

  override val isComposableContent = composableContent

  override fun hasToolbar() = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Lets content draw behind the system bars, leaving insets to the Compose layout.
    WindowCompat.setDecorFitsSystemWindows(window, false)

    // Set Transitions
    window.enterTransition = Slide().apply { setupSlide() }
    window.exitTransition = Slide().apply { setupSlide() }

    // Observers and the back callback belong to this instance, so they are set up on every
    // creation; the view model outlives a recreation and is initialized only on first creation.
    // Set up observers
    viewModel.threadCreated.observe(this) { threadCreated ->
      if (threadCreated != null) {
        // TODO: Gracefully handle failures
        finishAfterTransition()
        // FLAG_ACTIVITY_FORWARD_RESULT passes any result from MessageThreadActivity back to
        // whoever started this activity.
        startActivity(
          MessageThreadActivity.createIntent(
              this,
              threadCreated.thread.id,
              threadCreated.organization,
              threadCreated.participantInitials,
            )
            .apply {
              addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            },
          ActivityOptions.makeSceneTransitionAnimation(this).toBundle(),
        )
      }
    }

    // TIRAMISU and above use IntentCompat; older versions use the deprecated extra, and as? turns a
    // non-Organization value into null.
    val org = when {
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
        IntentCompat.getParcelableExtra(intent, "organization", Organization::class.java)
      }
      else -> {
        @Suppress("DEPRECATION") // Parcelable.getParcelable is deprecated
        intent.getParcelableExtra<Parcelable>("organization") as? Organization
      }
    } ?: run {
      LorvelixLogger.logInfo("Could not initialize MessageCreateThreadViewModel, org was null")
      return
    }
    val participantInitials =
      intent.getStringExtra("participant_initials") ?: run {
        LorvelixLogger.logInfo("Could not initialize MessageCreateThreadViewModel, participantInitials was null")
        return
      }
    if (savedInstanceState == null) {
      viewModel.initialize(organization = org, participantInitials = participantInitials)
    }
    // Tied to this activity's lifecycle, so the callback only acts while the activity is at least
    // STARTED and is removed on destroy.
    onBackPressedDispatcher.addCallback(this, backPressedCallback)
  }

  companion object {
    const val DEFAULT_KEY = 0

    /** Starts a thread to [organization]; onCreate reads both extras. */
    fun createIntent(context: Context, organization: Organization, participantInitials: String): Intent =
      Intent(context, MessageCreateThreadActivity::class.java)
        .putExtra("organization", organization)
        .putExtra("participant_initials", participantInitials)
  }
}
