/*
 * Checks that each feature flag reads its default until set, that written values are seen by a new
 * instance on the same context, and that clear brings the defaults back. Defaults differ by flag:
 * APP_LOCKOUT starts on, while SURVEY_TITLE and ASSISTANT start off.
 */
package com.lorvelix.core.flags

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalFeatureFlagsTest {
  private fun flags() = LocalFeatureFlags(ApplicationProvider.getApplicationContext(), Dispatchers.IO)

  @Test
  fun flagsReadTheirDefaultUntilSetAndAgainAfterClear() = runBlocking {
    val flags = flags()
    flags.clear()
    // isFeatureEnabled returns a flow, and first() takes its current value.
    assertEquals(true, flags.isFeatureEnabled(APP_LOCKOUT.flag).first())
    assertEquals(false, flags.isFeatureEnabled(SURVEY_TITLE.flag).first())

    flags.setFeatureFlag(APP_LOCKOUT.flag, false)
    flags.setFeatureFlag(SURVEY_TITLE.flag, true)
    // A second instance reads the same stored values.
    assertEquals(false, flags().isFeatureEnabled(APP_LOCKOUT.flag).first())
    assertEquals(true, flags().isFeatureEnabled(SURVEY_TITLE.flag).first())
    // ASSISTANT was never set, so even the new instance reports its default of false.
    assertEquals(false, flags().isFeatureEnabled(ASSISTANT.flag).first())

    flags.clear()
    assertEquals(true, flags.isFeatureEnabled(APP_LOCKOUT.flag).first())
    assertEquals(false, flags.isFeatureEnabled(SURVEY_TITLE.flag).first())
  }
}
