package com.lorvelix.feature.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the graph asks for MessagingDeepLinkRouter instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingDeepLinkRouter_Factory implements Factory<MessagingDeepLinkRouter> {
  @Override
  public final MessagingDeepLinkRouter get() {
    throw null;
  }
}
