/*
 * Supplies DebugPreferences objects to Dagger from the application-qualified Context. create
 * stores the context provider. get() resolves it and passes it to newInstance, which builds a new
 * object each call. Any single-instance behaviour comes from the component that uses this factory.
 */
package com.lorvelix.core.sharedpreferences;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope marks the binding as component-cached, while get() below still constructs
 * afresh whenever it is invoked.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DebugPreferences_Factory implements Factory<DebugPreferences> {
  private final Provider<Context> contextProvider;

  private DebugPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DebugPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static DebugPreferences_Factory create(Provider<Context> contextProvider) {
    return new DebugPreferences_Factory(contextProvider);
  }

  public static DebugPreferences newInstance(Context context) {
    return new DebugPreferences(context);
  }
}
