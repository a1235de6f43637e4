package com.lorvelix.me

import com.lorvelix.core.auth.ExpiredCredentialsWorkflow
import com.lorvelix.core.platform.AppStartupWorkflowsContainer
import com.lorvelix.core.platform.DebugMenuLauncher
import com.lorvelix.core.platform.DeepLinkDestination
import dagger.Binds
import dagger.BindsOptionalOf
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.Multibinds

/**
 * Installed in the singleton component, so anything bound here lives application-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AppModule {
  @Binds
  abstract fun bindAppStartupWorkflowsContainer(
    container: AppStartupWorkflowsContainerImpl
  ): AppStartupWorkflowsContainer

  @Binds
  abstract fun bindExpiredCredentialsWorkflow(
    workflow: ExpiredCredentialsWorkflowImpl
  ): ExpiredCredentialsWorkflow

  /** Declares the features' deep-link destinations, so the set resolves while none is added. */
  @Multibinds abstract fun deepLinkDestinations(): Set<DeepLinkDestination>

  /** A debug menu is bound only where a build has one; setup reads it as an Optional. */
  @BindsOptionalOf abstract fun debugMenuLauncher(): DebugMenuLauncher
}
