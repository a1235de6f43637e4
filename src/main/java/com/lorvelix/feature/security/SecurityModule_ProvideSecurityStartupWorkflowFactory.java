/*
 * Adapts the lockout manager to AppStartupWorkflow through
 * SecurityModule.provideSecurityStartupWorkflow, called on a held module. It uses the same manager
 * binding as the login workflow and the interaction consumer.
 */
package com.lorvelix.feature.security;

import com.lorvelix.core.platform.AppStartupWorkflow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of AppStartupWorkflow; the generated component calls its static method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurityModule_ProvideSecurityStartupWorkflowFactory implements Factory<AppStartupWorkflow> {
  private final SecurityModule module;
  private final Provider<AppLockoutManager> managerProvider;

  private SecurityModule_ProvideSecurityStartupWorkflowFactory(SecurityModule module, Provider<AppLockoutManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public final AppStartupWorkflow get() {
    // Unscoped, so each call runs the module method again with the manager from managerProvider.
    return provideSecurityStartupWorkflow(module, managerProvider.get());
  }

  public static SecurityModule_ProvideSecurityStartupWorkflowFactory create(SecurityModule module, Provider<AppLockoutManager> managerProvider) {
    return new SecurityModule_ProvideSecurityStartupWorkflowFactory(module, managerProvider);
  }

  public static AppStartupWorkflow provideSecurityStartupWorkflow(SecurityModule instance, AppLockoutManager manager) {
    // A null from the module method fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSecurityStartupWorkflow(manager));
  }
}
