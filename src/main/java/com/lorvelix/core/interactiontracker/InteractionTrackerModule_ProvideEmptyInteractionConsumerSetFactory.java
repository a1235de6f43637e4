/*
 * Supplies an empty Set of InteractionConsumer through two paths. get() returns Kotlin's shared
 * EmptySet directly without calling the module, while provideEmptyInteractionConsumerSet asks
 * InteractionTrackerModule and checks the result. The factory has no state.
 */
package com.lorvelix.core.interactiontracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import kotlin.collections.EmptySet;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InteractionTrackerModule_ProvideEmptyInteractionConsumerSetFactory
        implements Factory<Set<InteractionConsumer>> {
  @Override
  @SuppressWarnings("unchecked")
  public Set<InteractionConsumer> get() {
    // EmptySet is not declared as a Set of InteractionConsumer, so Java needs the unchecked cast
    // through Set<?>. With no elements, nothing in it can have the wrong type.
    return (Set<InteractionConsumer>) (Set<?>) EmptySet.INSTANCE;
  }

  public static InteractionTrackerModule_ProvideEmptyInteractionConsumerSetFactory create() {
    // All callers share the one instance held by InstanceHolder, which is created when that nested
    // class is first initialised.
    return InstanceHolder.INSTANCE;
  }

  public static Set<InteractionConsumer> provideEmptyInteractionConsumerSet() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(InteractionTrackerModule.INSTANCE.provideEmptyInteractionConsumerSet());
  }

  public static final class InstanceHolder {
    static final InteractionTrackerModule_ProvideEmptyInteractionConsumerSetFactory INSTANCE = new InteractionTrackerModule_ProvideEmptyInteractionConsumerSetFactory();
  }
}
