package com.lorvelix.core.protos.serviceclient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for MessagingServiceClient, with an unqualified and unscoped binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingServiceClient_Factory implements Factory<MessagingServiceClient> {
  @Override
  public MessagingServiceClient get() {
    throw null;
  }
}
