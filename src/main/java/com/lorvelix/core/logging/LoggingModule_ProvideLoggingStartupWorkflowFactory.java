/*
 * Exposes a LoggingStartupWorkflow as an AppStartupWorkflow by routing it through
 * LoggingModule.provideLoggingStartupWorkflow and a null check. The concrete workflow comes from
 * its own provider on every get(). No scope is recorded here, so each call repeats both the
 * provider lookup and the module call.
 */
package com.lorvelix.core.logging;

import com.lorvelix.core.platform.AppStartupWorkflow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggingModule_ProvideLoggingStartupWorkflowFactory
        implements Factory<AppStartupWorkflow> {
  private final Provider<LoggingStartupWorkflow> workflowProvider;

  private LoggingModule_ProvideLoggingStartupWorkflowFactory(Provider<LoggingStartupWorkflow> workflowProvider) {
    this.workflowProvider = workflowProvider;
  }

  @Override
  public AppStartupWorkflow get() {
    return provideLoggingStartupWorkflow(workflowProvider.get());
  }

  public static LoggingModule_ProvideLoggingStartupWorkflowFactory create(Provider<LoggingStartupWorkflow> workflowProvider) {
    return new LoggingModule_ProvideLoggingStartupWorkflowFactory(workflowProvider);
  }

  public static AppStartupWorkflow provideLoggingStartupWorkflow(LoggingStartupWorkflow workflow) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(LoggingModule.INSTANCE.provideLoggingStartupWorkflow(workflow));
  }
}
