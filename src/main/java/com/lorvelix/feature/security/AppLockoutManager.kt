/*
 * Locks the app after an hour without user interaction and keeps it locked until a login calls
 * unlock. Each interaction moves the last-active time forward. run starts a single background loop
 * on the application scope; it sleeps until that time plus the hour, checks again, and suspends
 * while the app is locked. Because the app starts locked, interactions are ignored and the loop
 * waits until the first unlock.
 */
package com.lorvelix.feature.security

import androidx.core.util.Supplier
import com.lorvelix.core.interactiontracker.InteractionConsumer
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.AppStartupWorkflow
import com.lorvelix.core.platform.ApplicationScope
import com.lorvelix.core.platform.DefaultDispatcher
import com.lorvelix.core.platform.LoginWorkflow
import java.time.Clock
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * A [AppStartupWorkflow] that starts a job that locks the app
 * after a period of inactivity.
 *
 * After [LOCKOUT_DURATION] of inactivity, the app stays locked
 * until the next successful login.
 */
@Singleton
class AppLockoutManager @Inject constructor(
  private val clockSource: Supplier<Clock>,
  @ApplicationScope private val scope: CoroutineScope,
  @DefaultDispatcher private val bgDispatcher: CoroutineDispatcher,
) : InteractionConsumer, AppStartupWorkflow, LoginWorkflow {
  companion object {
    val LOCKOUT_DURATION: Duration = Duration.ofHours(1)
  }

  /**
   * This is written on the interaction callback and read on the background dispatcher, so it is
   * volatile.
   */
  @Volatile
  private var lastActiveTime = Instant.ofEpochMilli(0L)

  private val lockedState = MutableStateFlow(true)

  /** The lockout state, for screens to follow. */
  val lockoutState: StateFlow<AppLockoutState>
    get() = lockedState

  private var hourlyLockoutJob: Job? = null

  override fun onInteraction(time: Instant) {
    checkLockout()

    // The lockout is checked first, so a tap after an hour idle locks the app instead of renewing
    // the timer; while the app is locked, taps leave the time unchanged.
    if (!lockedState.value) lastActiveTime = time
  }

  override suspend fun run() {
    checkLockout()

    if (hourlyLockoutJob != null) {
      LorvelixLogger.logInfo("scheduleHourlyLockoutJob() called twice - this should never happen.")
    }

    // Cancelling any earlier job keeps only one loop running if run is called again.
    hourlyLockoutJob?.cancel()
    hourlyLockoutJob = scope.launch(bgDispatcher) {
      if (lockedState.value) {
        suspendUntilUnlock()
      }

      while (true) {
        val nextCheckTime = lastActiveTime.plus(LOCKOUT_DURATION)
        // For example, if the app was last active at 10:00 and it is now 10:30, the wait is 30
        // minutes. An interaction at 10:20 makes the next pass wait until 11:20 instead of
        // locking.
        val delayTime = Duration.between(clockSource.get().instant(), nextCheckTime)

        LorvelixLogger.logDebug(
          "Deferring lockout check. Next check in duration: $delayTime.",
        )

        // A zero or negative wait returns at once, so the check below runs immediately.
        delay(delayTime.toMillis())
        checkLockout()

        if (lockedState.value) {
          suspendUntilUnlock()
        }
      }
    }
  }

  override fun runLogin() {
    LorvelixLogger.logDebug(
      "Unlocking the app after a successful login.",
    )

    unlock()
  }

  private fun checkLockout() {
    if (lockedState.value) {
      return
    }

    val time = clockSource.get().instant()

    if (Duration.between(lastActiveTime, time) >= LOCKOUT_DURATION) {
      LorvelixLogger.logDebug("Performing a lockout after 1 hour of inactivity.")
      lockedState.value = true
    }
  }

  fun unlock() {
    lastActiveTime = clockSource.get().instant()
    lockedState.value = false
  }

  private suspend fun suspendUntilUnlock() {
    if (lockedState.value) {
      LorvelixLogger.logDebug("App locked. Suspending until unlocked.")

      // Waits for the first false value. Since unlock sets the last-active time to now, the next
      // wait is a full hour.
      lockedState.first { locked -> !locked }

      LorvelixLogger.logDebug("App unlocked.")
    }
  }
}
