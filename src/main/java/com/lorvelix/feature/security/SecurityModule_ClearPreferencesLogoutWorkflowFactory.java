/*
 * Turns a ClearSecurityPreferencesLogoutWorkflow into a LogoutWorkflow by calling SecurityModule's
 * provider method on a held module instance. get() resolves the workflow and passes it, with the
 * module, to the static method, which rejects a null result.
 */
package com.lorvelix.feature.security;

import com.lorvelix.core.platform.LogoutWorkflow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of LogoutWorkflow; the generated component calls its static method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurityModule_ClearPreferencesLogoutWorkflowFactory implements Factory<LogoutWorkflow> {
  /**
   * A module instance is held because the provider method is an instance method; the same module
   * object serves every call.
   */
  private final SecurityModule module;
  private final Provider<ClearSecurityPreferencesLogoutWorkflow> workflowProvider;

  private SecurityModule_ClearPreferencesLogoutWorkflowFactory(SecurityModule module, Provider<ClearSecurityPreferencesLogoutWorkflow> workflowProvider) {
    this.module = module;
    this.workflowProvider = workflowProvider;
  }

  @Override
  public final LogoutWorkflow get() {
    return clearPreferencesLogoutWorkflow(module, workflowProvider.get());
  }

  public static SecurityModule_ClearPreferencesLogoutWorkflowFactory create(SecurityModule module, Provider<ClearSecurityPreferencesLogoutWorkflow> workflowProvider) {
    return new SecurityModule_ClearPreferencesLogoutWorkflowFactory(module, workflowProvider);
  }

  public static LogoutWorkflow clearPreferencesLogoutWorkflow(SecurityModule instance, ClearSecurityPreferencesLogoutWorkflow workflow) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.clearPreferencesLogoutWorkflow(workflow));
  }
}
