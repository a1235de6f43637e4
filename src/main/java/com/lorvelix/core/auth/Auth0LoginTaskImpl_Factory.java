package com.lorvelix.core.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory that the generated component calls to obtain Auth0LoginTaskImpl instances.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class Auth0LoginTaskImpl_Factory implements Factory<Auth0LoginTaskImpl> {
  @Override
  public final Auth0LoginTaskImpl get() {
    throw null;
  }
}
