package com.lorvelix.feature.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the graph asks for MessagingRPCImageGetter instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingRPCImageGetter_Factory implements Factory<MessagingRPCImageGetter> {
  @Override
  public final MessagingRPCImageGetter get() {
    throw null;
  }
}
