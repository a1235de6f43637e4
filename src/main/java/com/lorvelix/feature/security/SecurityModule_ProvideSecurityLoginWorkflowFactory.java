/*
 * Adapts the lockout manager to LoginWorkflow through SecurityModule.provideSecurityLoginWorkflow,
 * called on a held module. get() resolves the manager and delegates to the static method, which
 * null-checks the result.
 */
package com.lorvelix.feature.security;

import com.lorvelix.core.platform.LoginWorkflow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of LoginWorkflow; the generated component calls its static method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurityModule_ProvideSecurityLoginWorkflowFactory implements Factory<LoginWorkflow> {
  /**
   * The same module object serves every call, because the provider method is an instance method.
   */
  private final SecurityModule module;
  private final Provider<AppLockoutManager> managerProvider;

  private SecurityModule_ProvideSecurityLoginWorkflowFactory(SecurityModule module, Provider<AppLockoutManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public final LoginWorkflow get() {
    // Resolves the manager before the module method runs; this factory has no scope, so each call
    // asks the module again.
    return provideSecurityLoginWorkflow(module, managerProvider.get());
  }

  public static SecurityModule_ProvideSecurityLoginWorkflowFactory create(SecurityModule module, Provider<AppLockoutManager> managerProvider) {
    return new SecurityModule_ProvideSecurityLoginWorkflowFactory(module, managerProvider);
  }

  public static LoginWorkflow provideSecurityLoginWorkflow(SecurityModule instance, AppLockoutManager manager) {
    // checkNotNullFromProvides turns a null result into a NullPointerException at provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideSecurityLoginWorkflow(manager));
  }
}
