package com.lorvelix.feature.security

import androidx.core.util.Supplier
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.runCurrent
import org.junit.Assert.assertEquals
import org.junit.Test

/** The lockout rules: locked from the start until login, and again after an hour without interaction. */
@OptIn(ExperimentalCoroutinesApi::class)
class AppLockoutManagerTest {
  private val scope = TestScope()
  // The clock follows the test scheduler's virtual time.
  private val clock = Supplier { Clock.fixed(Instant.ofEpochMilli(scope.testScheduler.currentTime), ZoneOffset.UTC) }
  private val manager = AppLockoutManager(clock, scope, StandardTestDispatcher(scope.testScheduler))

  private fun advance(duration: Duration) {
    scope.testScheduler.advanceTimeBy(duration.toMillis())
    scope.runCurrent()
  }

  private fun interact() = manager.onInteraction(clock.get().instant())

  private fun locked() = manager.lockoutState.value

  @Test
  fun theAppStartsLockedUnlocksOnLoginAndLocksAfterAnHourIdle() {
    runBlocking { manager.run() }
    scope.runCurrent()
    // Taps while locked neither unlock nor count as activity.
    interact()
    assertEquals(true, locked())

    manager.runLogin()
    advance(Duration.ofMinutes(59))
    interact()
    advance(Duration.ofMinutes(59))
    // 59 minutes after the last interaction the app is still open.
    assertEquals(false, locked())
    advance(Duration.ofMinutes(1))
    // An hour after it, the background check locks it.
    assertEquals(true, locked())

    manager.runLogin()
    assertEquals(false, locked())
  }

  @Test
  fun anInteractionAfterAnHourIdleLocksAtOnce() {
    manager.runLogin()
    advance(Duration.ofHours(1))
    assertEquals(false, locked())
    interact()
    assertEquals(true, locked())
  }
}
