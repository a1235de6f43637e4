/*
 * Supplies an empty Set of Timber.Tree. get() hands back Kotlin's shared EmptySet directly, while
 * provideEmptyTimberTreeSet asks LoggingModule and throws NullPointerException if it gets null.
 * The factory has no state, so one instance from InstanceHolder serves all callers.
 */
package com.lorvelix.core.logging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import kotlin.collections.EmptySet;

import timber.log.Timber;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggingModule_ProvideEmptyTimberTreeSetFactory
        implements Factory<Set<Timber.Tree>> {
  @Override
  @SuppressWarnings("unchecked")
  public Set<Timber.Tree> get() {
    // EmptySet is not typed as a Set of Timber.Tree, so the unchecked cast through Set<?> is
    // required. An empty set holds no element of the wrong type.
    return (Set<Timber.Tree>) (Set<?>) EmptySet.INSTANCE;
  }

  public static LoggingModule_ProvideEmptyTimberTreeSetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<Timber.Tree> provideEmptyTimberTreeSet() {
    return Preconditions.checkNotNullFromProvides(LoggingModule.INSTANCE.provideEmptyTimberTreeSet());
  }

  public static final class InstanceHolder {
    static final LoggingModule_ProvideEmptyTimberTreeSetFactory INSTANCE = new LoggingModule_ProvideEmptyTimberTreeSetFactory();
  }
}
