package com.lorvelix.me;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies ExpiredCredentialsWorkflowImpl instances to the graph through
 * get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpiredCredentialsWorkflowImpl_Factory implements Factory<ExpiredCredentialsWorkflowImpl> {
  // The body of this factory is stripped from the build; calling it fails.
  @Override
  public final ExpiredCredentialsWorkflowImpl get() {
    throw null;
  }
}
