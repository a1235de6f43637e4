/*
 * Builds AuthInterceptor around a token cache resolved from its provider at each get(). The
 * Singleton scope listed in the metadata is not applied here: get() and newInstance both construct
 * a new interceptor every time. Caching is left to the component that wraps this factory.
 */
package com.lorvelix.core.network;

import com.lorvelix.core.auth.Auth0TokenCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<Auth0TokenCache> tokenCacheProvider;

  private AuthInterceptor_Factory(Provider<Auth0TokenCache> tokenCacheProvider) {
    this.tokenCacheProvider = tokenCacheProvider;
  }

  @Override
  public AuthInterceptor get() {
    return newInstance(tokenCacheProvider.get());
  }

  public static AuthInterceptor_Factory create(Provider<Auth0TokenCache> tokenCacheProvider) {
    return new AuthInterceptor_Factory(tokenCacheProvider);
  }

  public static AuthInterceptor newInstance(Auth0TokenCache tokenCache) {
    return new AuthInterceptor(tokenCache);
  }
}
