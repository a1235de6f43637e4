package com.lorvelix.feature.security;

import com.lorvelix.core.platform.AppStartupWorkflow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Any AppStartupWorkflow requested through this factory ends in a NullPointerException instead of
 * a workflow.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurityModule_ProvideSecurityStartupWorkflowFactory implements Factory<AppStartupWorkflow> {
  @Override
  public final AppStartupWorkflow get() {
    // Always throws; this factory provides no instance.
    throw null;
  }
}
