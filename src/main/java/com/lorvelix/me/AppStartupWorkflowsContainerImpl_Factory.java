package com.lorvelix.me;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies AppStartupWorkflowsContainerImpl instances to the graph through
 * get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppStartupWorkflowsContainerImpl_Factory implements Factory<AppStartupWorkflowsContainerImpl> {
  // The body of this factory is stripped from the build; calling it fails.
  @Override
  public final AppStartupWorkflowsContainerImpl get() {
    throw null;
  }
}
