package com.lorvelix.core.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory that the generated component calls to obtain AnalyticsStartupWorkflow instances.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsStartupWorkflow_Factory implements Factory<AnalyticsStartupWorkflow> {
  @Override
  public final AnalyticsStartupWorkflow get() {
    throw null;
  }
}
