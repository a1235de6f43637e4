package com.lorvelix.core.coil

import com.lorvelix.core.platform.AppStartupWorkflow
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Hilt module installed in SingletonComponent that adds the Coil startup workflow.
 */
@Module @InstallIn(SingletonComponent::class) abstract class CoilModule {
  @Binds @IntoSet abstract fun bindCoilStartupWorkflow(workflow: CoilStartupWorkflow): AppStartupWorkflow
}
