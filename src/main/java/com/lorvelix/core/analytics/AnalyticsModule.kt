/*
 * Hilt wiring for analytics: AnalyticsLogger resolves to PendoAnalyticsLogger, its config to
 * ProdAnalyticsLoggerConfig, and AnalyticsStartupWorkflow joins the set of AppStartupWorkflow
 * entries, so whatever runs that set also starts analytics.
 */
package com.lorvelix.core.analytics

import com.lorvelix.core.platform.AppStartupWorkflow
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/** Hilt analytics module. */
@Module
@InstallIn(SingletonComponent::class)
abstract class AnalyticsModule {
  @Binds abstract fun bindAnalyticsLogger(logger: PendoAnalyticsLogger): AnalyticsLogger

  @Binds abstract fun bindAnalyticsLoggerConfig(config: ProdAnalyticsLoggerConfig): AnalyticsLoggerConfig

  @Binds @IntoSet
  abstract fun bindAnalyticsStartupWorkflow(workflow: AnalyticsStartupWorkflow): AppStartupWorkflow
}
