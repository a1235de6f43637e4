package com.lorvelix.core.interactiontracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory behind every InteractionTrackerApiImpl injection; it holds no fields, so nothing is
 * cached here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InteractionTrackerApiImpl_Factory
        implements Factory<InteractionTrackerApiImpl> {
  @Override
  public InteractionTrackerApiImpl get() {
    throw null;
  }

}
