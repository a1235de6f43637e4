/*
 * Supplies GlobalPreferences objects to Dagger from the application-qualified Context. The stored
 * provider is resolved in get(), which delegates to newInstance and builds a new object per call.
 * The Singleton scope metadata leaves keeping one shared instance to the component.
 */
package com.lorvelix.core.sharedpreferences;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Because the binding is marked Singleton, components are expected to wrap this factory so that
 * get() runs once per component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GlobalPreferences_Factory implements Factory<GlobalPreferences> {
  private final Provider<Context> contextProvider;

  private GlobalPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GlobalPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static GlobalPreferences_Factory create(Provider<Context> contextProvider) {
    return new GlobalPreferences_Factory(contextProvider);
  }

  public static GlobalPreferences newInstance(Context context) {
    return new GlobalPreferences(context);
  }
}
