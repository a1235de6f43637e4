package com.lorvelix.core.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory that the generated component calls to obtain Auth0TokenCache instances.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class Auth0TokenCache_Factory implements Factory<Auth0TokenCache> {
  @Override
  public final Auth0TokenCache get() {
    throw null;
  }
}
