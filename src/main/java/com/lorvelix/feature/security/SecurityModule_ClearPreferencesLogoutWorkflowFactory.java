package com.lorvelix.feature.security;

import com.lorvelix.core.platform.LogoutWorkflow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Any LogoutWorkflow requested through this factory ends in a NullPointerException instead of a
 * workflow.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurityModule_ClearPreferencesLogoutWorkflowFactory implements Factory<LogoutWorkflow> {
  @Override
  public final LogoutWorkflow get() {
    // Always throws; this factory provides no instance.
    throw null;
  }
}
