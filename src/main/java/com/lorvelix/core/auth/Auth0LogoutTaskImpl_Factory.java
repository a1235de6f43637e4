package com.lorvelix.core.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory that the generated component calls to obtain Auth0LogoutTaskImpl instances.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class Auth0LogoutTaskImpl_Factory implements Factory<Auth0LogoutTaskImpl> {
  @Override
  public final Auth0LogoutTaskImpl get() {
    throw null;
  }
}
