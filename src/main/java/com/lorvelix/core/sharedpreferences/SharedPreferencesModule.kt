/*
 * Contributes the workflow that clears global preferences on logout to Dagger's set of
 * LogoutWorkflow bindings.
 */
package com.lorvelix.core.sharedpreferences

import com.lorvelix.core.platform.LogoutWorkflow
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/** Dagger [Module] for Shared Preferences modules. */
@Module @InstallIn(SingletonComponent::class) abstract class SharedPreferencesModule {
  /**
   * IntoSet adds this to a multibound Set<LogoutWorkflow>, so other modules can contribute
   * workflows without clashing.
   */
  @Binds @IntoSet
  abstract fun bindClearGlobalPreferencesLogoutWorkflow(
    workflow: ClearGlobalPreferencesLogoutWorkflow,
  ): LogoutWorkflow
}
