/*
 * Turns a CrashlyticsLoggingTree into a Timber.Tree binding by passing it to LoggingModule's
 * provideCrashlyticsTree$logging_prodRelease and checking the result for null. The
 * $logging_prodRelease suffix is Kotlin's mangled name for an internal member as seen from Java.
 */
package com.lorvelix.core.logging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import timber.log.Timber;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggingModule_ProvideCrashlyticsTree$logging_prodReleaseFactory
        implements Factory<Timber.Tree> {
  private final Provider<CrashlyticsLoggingTree> treeProvider;

  private LoggingModule_ProvideCrashlyticsTree$logging_prodReleaseFactory(Provider<CrashlyticsLoggingTree> treeProvider) {
    this.treeProvider = treeProvider;
  }

  @Override
  public Timber.Tree get() {
    // The tree provider is consulted on every call, so the factory holds no tree of its own.
    return provideCrashlyticsTree$logging_prodRelease(treeProvider.get());
  }

  public static LoggingModule_ProvideCrashlyticsTree$logging_prodReleaseFactory create(Provider<CrashlyticsLoggingTree> treeProvider) {
    return new LoggingModule_ProvideCrashlyticsTree$logging_prodReleaseFactory(treeProvider);
  }

  public static Timber.Tree provideCrashlyticsTree$logging_prodRelease(CrashlyticsLoggingTree tree) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(LoggingModule.INSTANCE.provideCrashlyticsTree$logging_prodRelease(tree));
  }
}
