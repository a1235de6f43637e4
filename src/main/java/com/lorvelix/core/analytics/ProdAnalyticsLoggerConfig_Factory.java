/*
 * Dagger factory that builds a ProdAnalyticsLoggerConfig around GlobalPreferences. create captures
 * the preferences provider once. Each get call reads that provider and passes the result to
 * newInstance, which calls the constructor; no config instance is kept here.
 */
package com.lorvelix.core.analytics;

import com.lorvelix.core.sharedpreferences.GlobalPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProdAnalyticsLoggerConfig_Factory implements Factory<ProdAnalyticsLoggerConfig> {
  private final Provider<GlobalPreferences> globalPreferencesProvider;

  private ProdAnalyticsLoggerConfig_Factory(Provider<GlobalPreferences> globalPreferencesProvider) {
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  @Override
  public final ProdAnalyticsLoggerConfig get() {
    // A fresh config is built per call, so whether configs share one preferences object depends on
    // how the GlobalPreferences binding is scoped.
    return newInstance(globalPreferencesProvider.get());
  }

  public static ProdAnalyticsLoggerConfig_Factory create(Provider<GlobalPreferences> globalPreferencesProvider) {
    return new ProdAnalyticsLoggerConfig_Factory(globalPreferencesProvider);
  }

  public static ProdAnalyticsLoggerConfig newInstance(GlobalPreferences globalPreferences) {
    return new ProdAnalyticsLoggerConfig(globalPreferences);
  }
}
