package com.lorvelix.feature.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the graph asks for MessagingDeepLinkDestination instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingDeepLinkDestination_Factory implements Factory<MessagingDeepLinkDestination> {
  @Override
  public final MessagingDeepLinkDestination get() {
    throw null;
  }
}
