package com.lorvelix.core.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory that the generated component calls to obtain PendoAnalyticsLogger instances.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PendoAnalyticsLogger_Factory implements Factory<PendoAnalyticsLogger> {
  @Override
  public final PendoAnalyticsLogger get() {
    throw null;
  }
}
