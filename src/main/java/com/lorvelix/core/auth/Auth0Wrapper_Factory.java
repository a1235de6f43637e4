/*
 * Dagger factory that builds an Auth0Wrapper straight from the application Context through its
 * constructor. get reads the context and calls newInstance, creating a new wrapper each time; the
 * Singleton scope metadata leaves any caching to the component.
 */
package com.lorvelix.core.auth;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class Auth0Wrapper_Factory implements Factory<Auth0Wrapper> {
  private final Provider<Context> contextProvider;

  private Auth0Wrapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Auth0Wrapper get() {
    return newInstance(contextProvider.get());
  }

  public static Auth0Wrapper_Factory create(Provider<Context> contextProvider) {
    return new Auth0Wrapper_Factory(contextProvider);
  }

  /**
   * There is no null check on this path, because a constructor cannot return null.
   */
  public static Auth0Wrapper newInstance(Context context) {
    return new Auth0Wrapper(context);
  }
}
