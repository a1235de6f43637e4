/*
 * Decides whether to offer biometric or passcode lock enrollment, and draws that offer as a
 * full-height modal bottom sheet. A caller first awaits getBiometricEnrollmentDialogState on the
 * IO dispatcher. A null result means nothing should be shown; any other state is passed to
 * BiometricEnrollmentDialog. The decision reads the lockout feature flag, the stored enrolled,
 * decline-count and decline-time preferences, and the device's biometric support. The sheet picks
 * its text, icon and analytics IDs from the state. The same hide-then-dismiss callback serves both
 * closing the sheet and pressing its secondary button.
 */
package com.lorvelix.feature.security

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.util.Supplier
import com.lorvelix.core.analytics.AnalyticsLogger
import com.lorvelix.core.design.EmptyNestedScrollConnection
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.LorvelixBottomSheet
import com.lorvelix.core.design.LorvelixButtonType
import com.lorvelix.core.design.LorvelixScreen
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.dimensionResource
import com.lorvelix.core.design.stringResource
import com.lorvelix.core.design.LorvelixButton
import com.lorvelix.core.flags.APP_LOCKOUT
import com.lorvelix.core.flags.LocalFeatureFlags
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.IoDispatcher
import com.lorvelix.feature.security.api.LockoutEnrollmentDialogState
import java.time.Clock
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Provides compose functions for showing the biometric enrollment dialog. */
@Singleton
class BiometricEnrollmentDialogFactory
/**
 * The clock is injected as a Supplier, so each decision reads the current time from whatever Clock
 * it returns, which lets tests control the time.
 */
@Inject
constructor(
  private val deviceSecurity: DeviceSecurity,
  private val analyticsLogger: AnalyticsLogger,
  private val localFeatureFlags: LocalFeatureFlags,
  private val securityPreferences: SecurityPreferences,
  private val clockSource: Supplier<Clock>,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
  companion object {
    /**
     * The wait after a decline before the prompt returns: a decline at day 0 makes the dialog
     * eligible again from day 3 onward.
     */
    private val promptWindow: Duration = Duration.ofDays(3)
  }

  // Checks run in a fixed order. Enrollment wins over everything else, then zero declines, then
  // the decline cap, and only then the elapsed time since the last decline.
  private suspend fun shouldShowBiometricEnrollmentDialog(): Boolean {
    // Do not show the biometric enrollment dialog if the user has
    // completed enrollment.
    if (securityPreferences.getEnrolledFlow().first()) return false

    val declineCount = securityPreferences.getDeclineCountFlow().first()
    val now: Instant = clockSource.get().instant()
    // Read before the early returns even though only the last check uses it. A decline time later
    // than now gives a negative duration, which stays under the window and hides the dialog.
    val declineTime: Instant = securityPreferences.getDeclineTimeFlow().first()

    // If the user has not declined enrollment in the biometric dialog we
    // should show if the feature is enabled.
    if (declineCount == 0) return true

    // If action has been taken three or more times then we should not
    // show the dialog again.
    if (declineCount > 2) return false

    // Otherwise only prompt if we are getting past the time window.
    return Duration.between(declineTime, now) >= promptWindow
  }

  // Returns null when the APP_LOCKOUT flag is off or the preference checks say not to show. This
  // function never yields ENROLL_PASSCODE_AFTER_BIOMETRIC.
  suspend fun getBiometricEnrollmentDialogState(): LockoutEnrollmentDialogState? =
    withContext(ioDispatcher) {
      // && short-circuits, so the preference flows are not read at all while the flag is off.
      if (localFeatureFlags.isFeatureEnabled(APP_LOCKOUT.flag).first() &&
          shouldShowBiometricEnrollmentDialog()) {
        when {
          // Devices that can use biometrics get the biometric offer; all others fall through to
          // the passcode-only offer and a logged info line.
          deviceSecurity.canUseBiometrics() -> LockoutEnrollmentDialogState.ENROLL_BIOMETRIC
          else -> {
            LorvelixLogger.logInfo(
              message = "This device has no biometric authentication methods.",
            )
            LockoutEnrollmentDialogState.ENROLL_PASSCODE_NO_BIOMETRICS
          }
        }
      } else {
        null
      }
    }

  // Public entry point. It supplies the injected analytics logger and wraps both callbacks so each
  // choice is logged before the caller's action runs.
  @Composable
  fun BiometricEnrollmentDialog(
    state: LockoutEnrollmentDialogState,
    onDismissDialog: () -> Unit,
    launchAccountManager: () -> Unit
  ) {
    BiometricEnrollmentDialogImpl(
      logger = analyticsLogger,
      state = state,
      onAccept = {
        LorvelixLogger.logError("Biometrics enrollment accepted.")
        launchAccountManager()
      },
      onDismiss = {
        LorvelixLogger.logError("Biometrics enrollment declined.")
        onDismissDialog()
      }
    )
  }

  // Holds all the UI. It takes the logger and callbacks as parameters, so it can be driven
  // directly with any AnalyticsLogger.
  @Suppress("LongMethod", "CyclomaticComplexMethod")
  @OptIn(ExperimentalMaterial3Api::class)
  @Composable
  fun BiometricEnrollmentDialogImpl(
    logger: AnalyticsLogger,
    state: LockoutEnrollmentDialogState,
    onAccept: () -> Unit,
    onDismiss: () -> Unit
  ) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Expand the sheet, stopping at the partially expanded anchor when there is one (show() does
    // that).
    LaunchedEffect(state) {
      sheetState.show()
    }
    val scope = rememberCoroutineScope()
    // The when has no else branch, so a new LockoutEnrollmentDialogState value will not compile
    // until it is mapped here and in both analytics mappings below.
    val dialogResources: EnrollmentDialogResources =
      when (state) {
        LockoutEnrollmentDialogState.ENROLL_BIOMETRIC -> {
          EnrollmentDialogResources(
            title = R.string.enrollment_title,
            subtitle = R.string.enrollment_subtitle,
            icon = R.drawable.enrollment,
            secondaryButtonText = R.string.enrollment_negative_button_text
          )
        }
        LockoutEnrollmentDialogState.ENROLL_PASSCODE_AFTER_BIOMETRIC -> {
          EnrollmentDialogResources(
            title = R.string.passcode_enrollment_title,
            subtitle = R.string.passcode_enrollment_subtitle,
            icon = R.drawable.enrollment_passcode_null_state,
            secondaryButtonText = R.string.enrollment_back_to_biometrics_text
          )
        }
        // secondaryButtonText is null here, so the passcode-only sheet shows just the primary
        // button.
        LockoutEnrollmentDialogState.ENROLL_PASSCODE_NO_BIOMETRICS -> {
          EnrollmentDialogResources(
            title = R.string.passcode_enrollment_title,
            subtitle = R.string.passcode_enrollment_no_biometrics_subtitle,
            icon = R.drawable.enrollment_passcode_null_state,
            secondaryButtonText = null
          )
        }
      }
    LorvelixScreen(
      analyticsLogger = logger,
      analyticsScreenID = BiometricEnrollmentDialogScreenID,
    ) {
      LorvelixTheme {
        Column {
          val containerColor = MaterialTheme.colorScheme.surface

          // invokeOnCompletion fires after the hide animation ends, or if the launch is cancelled,
          // so onDismiss runs only once the sheet is no longer animating. Both sheet dismissal and
          // the secondary button use this lambda.
          val hide: () -> Unit = { scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() } }
          LorvelixBottomSheet(
            sheetState = sheetState,
            modifier = Modifier.testTag("biometrics_enrollment_dialog"),
            onDismiss = hide,
            shouldShow = false,
            containerColor = containerColor,
          ) {
            val verticalPadding = dimensionResource(R.dimen.gutter)
            // The minimum content height is the screen height in dp minus the gutter; for an 800dp
            // screen and a 16dp gutter it would be 784dp. This keeps the sheet full-height while
            // the scroll still allows taller content.
            val height = LocalConfiguration.current.screenHeightDp.toFloat().dp - verticalPadding
            Column(
              modifier =
                Modifier.nestedScroll(EmptyNestedScrollConnection())
                  .verticalScroll(rememberScrollState())
                  .padding(Spacing.spacingLargest)
                  .heightIn(min = height),
              verticalArrangement = Arrangement.spacedBy(Spacing.spacingLargest),
              horizontalAlignment = Alignment.CenterHorizontally
            ) {
              // The four Spacers have equal weight, so they share equally whatever height the
              // column leaves them, above the title, around the icon and below the buttons.
              Spacer(modifier = Modifier.weight(1F))
              Text(
                text = stringResource(dialogResources.title),
                modifier = Modifier.semantics { heading() },
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.headlineSmall
              )
              Text(
                text = stringResource(dialogResources.subtitle),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center
              )
              Spacer(modifier = Modifier.weight(1F))
              // The image is decorative, so a null contentDescription keeps it out of
              // accessibility output.
              Image(
                painter = painterResource(dialogResources.icon),
                contentDescription = null
              )
              Spacer(modifier = Modifier.weight(1F))
              Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacingSmallest),
                horizontalAlignment = Alignment.CenterHorizontally
              ) {
                // Both passcode states report the same primary control ID; only the biometric
                // offer reports ENABLE_BIOMETRIC.
                val primaryAnalyticsControlID = when (state) {
                  LockoutEnrollmentDialogState.ENROLL_BIOMETRIC -> BiometricEnrollmentAnalyticsControlID.ENABLE_BIOMETRIC
                  LockoutEnrollmentDialogState.ENROLL_PASSCODE_NO_BIOMETRICS,
                  LockoutEnrollmentDialogState.ENROLL_PASSCODE_AFTER_BIOMETRIC ->
                    BiometricEnrollmentAnalyticsControlID.ENABLE_PASSCODE_ID
                }
                LorvelixButton(
                  onClick = onAccept,
                  text = stringResource(dialogResources.primaryButtonText),
                  analyticsControlID = primaryAnalyticsControlID,
                  modifier =
                    Modifier.padding(top = Spacing.spacingMedium)
                      .testTag("biometrics_enroll_primary"),
                  type = LorvelixButtonType.FILLED_CONTRAST
                )
                dialogResources.secondaryButtonText?.let {
                  // Only ENROLL_BIOMETRIC and ENROLL_PASSCODE_AFTER_BIOMETRIC reach here. The no-biometrics branch
                  // is listed to keep the when exhaustive.
                  val secondaryAnalyticsControlID = when (state) {
                    LockoutEnrollmentDialogState.ENROLL_BIOMETRIC -> BiometricEnrollmentAnalyticsControlID.DECLINE
                    LockoutEnrollmentDialogState.ENROLL_PASSCODE_NO_BIOMETRICS,
                    LockoutEnrollmentDialogState.ENROLL_PASSCODE_AFTER_BIOMETRIC ->
                      BiometricEnrollmentAnalyticsControlID.BACK_TO_BIOMETRIC
                  }
                  // Pressing the secondary button, whether labelled decline or back-to-biometrics,
                  // goes through hide, so in the public wrapper it ends in the decline log and
                  // onDismissDialog.
                  LorvelixButton(
                    onClick = hide,
                    text = stringResource(it),
                    analyticsControlID = secondaryAnalyticsControlID,
                    modifier = Modifier.testTag("biometrics_enroll_decline"),
                    type = LorvelixButtonType.TEXT_CONTRAST
                  )
                }
              }
              Spacer(modifier = Modifier.weight(1F))
            }
          }
        }
      }
    }
  }
}
