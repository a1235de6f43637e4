/*
 * Builds AppStartupWorkflowsContainerImpl from two providers stored by create: the set of startup
 * workflows and the coroutine scope qualified as ApplicationScope. get() reads both providers and
 * passes the values to newInstance, which only calls the constructor. The Singleton scope metadata
 * ties the binding to the singleton component, which keeps the one container it creates.
 */
package com.lorvelix.me;

import com.lorvelix.core.platform.AppStartupWorkflow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorvelix.core.platform.ApplicationScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppStartupWorkflowsContainerImpl_Factory implements Factory<AppStartupWorkflowsContainerImpl> {
  private final Provider<Set<AppStartupWorkflow>> startupWorkflowsProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private AppStartupWorkflowsContainerImpl_Factory(
      Provider<Set<AppStartupWorkflow>> startupWorkflowsProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.startupWorkflowsProvider = startupWorkflowsProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public final AppStartupWorkflowsContainerImpl get() {
    // Both providers are read on every call, workflows first and then the scope, matching the
    // constructor's parameter order.
    return newInstance(startupWorkflowsProvider.get(), scopeProvider.get());
  }

  public static AppStartupWorkflowsContainerImpl_Factory create(
      Provider<Set<AppStartupWorkflow>> startupWorkflowsProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new AppStartupWorkflowsContainerImpl_Factory(startupWorkflowsProvider, scopeProvider);
  }

  // Static, so a component that already holds both values can build the container without going
  // through providers.
  public static AppStartupWorkflowsContainerImpl newInstance(Set<AppStartupWorkflow> startupWorkflows,
      CoroutineScope scope) {
    return new AppStartupWorkflowsContainerImpl(startupWorkflows, scope);
  }
}
