/*
 * Dagger factory that obtains an Auth0Wrapper from the Auth0Module companion's provide method,
 * using the application Context. get reads the context and delegates to the static
 * provideAuth0Wrapper. That method calls the module and passes the result through
 * checkNotNullFromProvides.
 */
package com.lorvelix.core.auth;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class Auth0Module_Companion_ProvideAuth0WrapperFactory implements Factory<Auth0Wrapper> {
  private final Provider<Context> contextProvider;

  private Auth0Module_Companion_ProvideAuth0WrapperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Auth0Wrapper get() {
    return provideAuth0Wrapper(contextProvider.get());
  }

  public static Auth0Module_Companion_ProvideAuth0WrapperFactory create(Provider<Context> contextProvider) {
    return new Auth0Module_Companion_ProvideAuth0WrapperFactory(contextProvider);
  }

  public static Auth0Wrapper provideAuth0Wrapper(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null wrapper never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(Auth0Module.Companion.provideAuth0Wrapper(context));
  }
}
