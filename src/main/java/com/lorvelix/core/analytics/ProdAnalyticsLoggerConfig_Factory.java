package com.lorvelix.core.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory that the generated component calls to obtain ProdAnalyticsLoggerConfig instances.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProdAnalyticsLoggerConfig_Factory implements Factory<ProdAnalyticsLoggerConfig> {
  @Override
  public final ProdAnalyticsLoggerConfig get() {
    throw null;
  }
}
