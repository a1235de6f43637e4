package com.lorvelix.feature.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the graph asks for MessagingRepository instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingRepository_Factory implements Factory<MessagingRepository> {
  @Override
  public final MessagingRepository get() {
    throw null;
  }
}
