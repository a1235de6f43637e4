package com.lorvelix.core.logging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for LoggingStartupWorkflow; there is no field, so nothing is cached between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggingStartupWorkflow_Factory
        implements Factory<LoggingStartupWorkflow> {
  @Override
  public LoggingStartupWorkflow get() {
    throw null;
  }
}
