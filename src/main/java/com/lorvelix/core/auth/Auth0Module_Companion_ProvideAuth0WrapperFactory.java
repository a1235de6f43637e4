package com.lorvelix.core.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory that binds Auth0Wrapper through the module companion's provide method.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class Auth0Module_Companion_ProvideAuth0WrapperFactory implements Factory<Auth0Wrapper> {
  @Override
  public final Auth0Wrapper get() {
    throw null;
  }
}
