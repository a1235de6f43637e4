package com.lorvelix.feature.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the graph asks for MessagingPreferences instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingPreferences_Factory implements Factory<MessagingPreferences> {
  @Override
  public final MessagingPreferences get() {
    throw null;
  }
}
