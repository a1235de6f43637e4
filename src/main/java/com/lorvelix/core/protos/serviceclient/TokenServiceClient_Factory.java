package com.lorvelix.core.protos.serviceclient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for TokenServiceClient, with an unqualified and unscoped binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TokenServiceClient_Factory implements Factory<TokenServiceClient> {
  @Override
  public TokenServiceClient get() {
    throw null;
  }
}
