/*
 * Exposes the InteractionTrackerApi binding by delegating to
 * InteractionTrackerModule.provideInteractionTrackerApi with a clock Supplier and the consumer set
 * from providers. Unlike the Impl factory, this class builds nothing itself: the module decides
 * which object stands behind the interface, and the result is checked for null before it leaves.
 * No scope is recorded, so each get() resolves both providers and calls the module again.
 */
package com.lorvelix.core.interactiontracker;

import androidx.core.util.Supplier;
import java.time.Clock;
import java.util.Set;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InteractionTrackerModule_ProvideInteractionTrackerApiFactory
        implements Factory<InteractionTrackerApi> {
  private final Provider<Supplier<Clock>> clockSupplierProvider;
  private final Provider<Set<InteractionConsumer>> consumersProvider;

  private InteractionTrackerModule_ProvideInteractionTrackerApiFactory(Provider<Supplier<Clock>> clockSupplierProvider, Provider<Set<InteractionConsumer>> consumersProvider) {
    this.clockSupplierProvider = clockSupplierProvider;
    this.consumersProvider = consumersProvider;
  }

  @Override
  public InteractionTrackerApi get() {
    return provideInteractionTrackerApi(clockSupplierProvider.get(), consumersProvider.get());
  }

  public static InteractionTrackerModule_ProvideInteractionTrackerApiFactory create(Provider<Supplier<Clock>> clockSupplierProvider, Provider<Set<InteractionConsumer>> consumersProvider) {
    return new InteractionTrackerModule_ProvideInteractionTrackerApiFactory(clockSupplierProvider, consumersProvider);
  }

  public static InteractionTrackerApi provideInteractionTrackerApi(Supplier<Clock> clockSupplier, Set<InteractionConsumer> consumers) {
    // A null from the module throws NullPointerException here instead of reaching injection sites
    // as a null dependency.
    return Preconditions.checkNotNullFromProvides(InteractionTrackerModule.INSTANCE.provideInteractionTrackerApi(clockSupplier, consumers));
  }
}
