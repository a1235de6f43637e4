/*
 * Constructs InteractionTrackerApiImpl from a Supplier of Clock and a set of InteractionConsumer,
 * each resolved from its provider on every get(). No scope or qualifier is recorded, so every
 * get() yields a new instance holding whatever set the consumers provider returns at that moment.
 * newInstance lets callers skip the providers when they already hold both values.
 */
package com.lorvelix.core.interactiontracker;

import androidx.core.util.Supplier;
import java.time.Clock;
import java.util.Set;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InteractionTrackerApiImpl_Factory
        implements Factory<InteractionTrackerApiImpl> {
  private final Provider<Supplier<Clock>> clockSupplierProvider;
  private final Provider<Set<InteractionConsumer>> consumersProvider;

  private InteractionTrackerApiImpl_Factory(Provider<Supplier<Clock>> clockSupplierProvider, Provider<Set<InteractionConsumer>> consumersProvider) {
    this.clockSupplierProvider = clockSupplierProvider;
    this.consumersProvider = consumersProvider;
  }

  @Override
  public InteractionTrackerApiImpl get() {
    // Neither value is cached in the factory, so a provider that changes what it returns changes
    // what later instances receive.
    return newInstance(clockSupplierProvider.get(), consumersProvider.get());
  }

  public static InteractionTrackerApiImpl_Factory create(Provider<Supplier<Clock>> clockSupplierProvider, Provider<Set<InteractionConsumer>> consumersProvider) {
    return new InteractionTrackerApiImpl_Factory(clockSupplierProvider, consumersProvider);
  }

  public static InteractionTrackerApiImpl newInstance(Supplier<Clock> clockSupplier, Set<InteractionConsumer> consumers) {
    return new InteractionTrackerApiImpl(clockSupplier, consumers);
  }
}
