package com.lorvelix.core.logging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import timber.log.Timber;

/**
 * The $logging_prodRelease suffix comes from a Kotlin internal provider name, so the Java-visible
 * name depends on that module's name.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggingModule_ProvideCrashlyticsTree$logging_prodReleaseFactory
        implements Factory<Timber.Tree> {
  @Override
  public Timber.Tree get() {
    throw null;
  }

}
