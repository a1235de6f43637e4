/*
 * Supplies ClearGlobalPreferencesLogoutWorkflow objects to Dagger, built around a
 * GlobalPreferences instance. create keeps the provider. Each get() resolves GlobalPreferences at
 * call time and hands it to newInstance, so every call makes a new workflow object. Whether those
 * workflows share one preferences object depends on how GlobalPreferences itself is scoped.
 */
package com.lorvelix.core.sharedpreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearGlobalPreferencesLogoutWorkflow_Factory implements Factory<ClearGlobalPreferencesLogoutWorkflow> {
  private final Provider<GlobalPreferences> globalPreferencesProvider;

  private ClearGlobalPreferencesLogoutWorkflow_Factory(Provider<GlobalPreferences> globalPreferencesProvider) {
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  @Override
  public ClearGlobalPreferencesLogoutWorkflow get() {
    // The provider is resolved only here, so building this factory does not force
    // GlobalPreferences to exist yet.
    return newInstance(globalPreferencesProvider.get());
  }

  public static ClearGlobalPreferencesLogoutWorkflow_Factory create(Provider<GlobalPreferences> globalPreferencesProvider) {
    return new ClearGlobalPreferencesLogoutWorkflow_Factory(globalPreferencesProvider);
  }

  public static ClearGlobalPreferencesLogoutWorkflow newInstance(GlobalPreferences globalPreferences) {
    return new ClearGlobalPreferencesLogoutWorkflow(globalPreferences);
  }
}
