package com.lorvelix.feature.messaging.fcm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the graph asks for MessagingFCMHandler instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingFCMHandler_Factory implements Factory<MessagingFCMHandler> {
  @Override
  public final MessagingFCMHandler get() {
    throw null;
  }
}
