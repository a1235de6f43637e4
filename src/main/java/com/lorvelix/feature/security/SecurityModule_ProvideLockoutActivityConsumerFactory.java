package com.lorvelix.feature.security;

import com.lorvelix.core.interactiontracker.InteractionConsumer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Any InteractionConsumer requested through this factory ends in a NullPointerException instead of
 * a consumer.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurityModule_ProvideLockoutActivityConsumerFactory implements Factory<InteractionConsumer> {
  @Override
  public final InteractionConsumer get() {
    // Always throws; this factory provides no instance.
    throw null;
  }
}
