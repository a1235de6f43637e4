/*
 * Startup step that initializes the injected analytics logger and then opens its session, keeping
 * setup ahead of startSession.
 */
package com.lorvelix.core.analytics

import com.lorvelix.core.platform.AppStartupWorkflow
import javax.inject.Inject

/** Provides the startup code for analytics adapter. */
class AnalyticsStartupWorkflow
@Inject constructor(
  private val analyticsLogger: AnalyticsLogger,
) : AppStartupWorkflow {
  override suspend fun run() {
    analyticsLogger.setup()
    analyticsLogger.startSession()
  }
}
