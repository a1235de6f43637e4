package com.lorvelix.feature.security;

import com.lorvelix.core.platform.LoginWorkflow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Any LoginWorkflow requested through this factory ends in a NullPointerException instead of a
 * workflow.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurityModule_ProvideSecurityLoginWorkflowFactory implements Factory<LoginWorkflow> {
  @Override
  public final LoginWorkflow get() {
    // Always throws; this factory provides no instance.
    throw null;
  }
}
