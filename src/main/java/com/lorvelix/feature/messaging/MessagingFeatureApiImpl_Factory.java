package com.lorvelix.feature.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the graph asks for MessagingFeatureApiImpl instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingFeatureApiImpl_Factory implements Factory<MessagingFeatureApiImpl> {
  @Override
  public final MessagingFeatureApiImpl get() {
    throw null;
  }
}
