package com.lorvelix.core.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory that the generated component calls to obtain Auth0Wrapper instances.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class Auth0Wrapper_Factory implements Factory<Auth0Wrapper> {
  @Override
  public final Auth0Wrapper get() {
    throw null;
  }
}
