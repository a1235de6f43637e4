/*
 * Builds SecurityPreferences from the application-qualified Context. The class is marked
 * Singleton, so within a component one preferences object is shared by the logout workflow, the
 * enrollment dialog factory, the lockout view model and the security feature implementation. get()
 * itself still constructs a new object on each call.
 */
package com.lorvelix.feature.security;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of SecurityPreferences; the generated component calls its static method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SecurityPreferences_Factory implements Factory<SecurityPreferences> {
  private final Provider<Context> contextProvider;

  private SecurityPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final SecurityPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static SecurityPreferences_Factory create(Provider<Context> contextProvider) {
    return new SecurityPreferences_Factory(contextProvider);
  }

  /**
   * Plain constructor call with the given context.
   */
  public static SecurityPreferences newInstance(Context context) {
    return new SecurityPreferences(context);
  }
}
