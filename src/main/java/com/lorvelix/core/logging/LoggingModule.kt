package com.lorvelix.core.logging

import com.lorvelix.core.platform.AppStartupWorkflow
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ElementsIntoSet
import dagger.multibindings.IntoSet
import timber.log.Timber

/**
 * Installed in the singleton component: the Timber trees to plant and the logging startup
 * workflow.
 */
@Module
@InstallIn(SingletonComponent::class)
object LoggingModule {
  @Provides
  @IntoSet
  @JvmName("provideCrashlyticsTree\$logging_prodRelease")
  internal fun provideCrashlyticsTree(tree: CrashlyticsLoggingTree): Timber.Tree = tree

  /** Declares the set of trees, so it resolves even when no tree is added. */
  @Provides
  @ElementsIntoSet
  fun provideEmptyTimberTreeSet(): Set<Timber.Tree> = emptySet()

  @Provides
  @IntoSet
  fun provideLoggingStartupWorkflow(workflow: LoggingStartupWorkflow): AppStartupWorkflow = workflow
}
