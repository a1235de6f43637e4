package com.lorvelix.core.logging;

import com.lorvelix.core.platform.AppStartupWorkflow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides the logging AppStartupWorkflow; this factory holds no instance between get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggingModule_ProvideLoggingStartupWorkflowFactory
        implements Factory<AppStartupWorkflow> {
  @Override
  public AppStartupWorkflow get() {
    throw null;
  }

}
