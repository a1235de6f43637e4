package com.lorvelix.core.interactiontracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Binds InteractionTrackerApi; each injection goes through get() because this factory stores no
 * instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InteractionTrackerModule_ProvideInteractionTrackerApiFactory
        implements Factory<InteractionTrackerApi> {
  @Override
  public InteractionTrackerApi get() {
    throw null;
  }

}
