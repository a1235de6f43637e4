package com.lorvelix.feature.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the graph asks for TokenRepository instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TokenRepository_Factory implements Factory<TokenRepository> {
  @Override
  public final TokenRepository get() {
    throw null;
  }
}
