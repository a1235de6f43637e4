/*
 * Dagger factory for the unqualified Supplier<Clock> binding; create returns the shared, stateless
 * instance from InstanceHolder.
 */
package com.lorvelix.core.common;

import androidx.core.util.Supplier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.Clock;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DateTimeModule_ProvideClockSourceFactory implements Factory<Supplier<Clock>> {
  @Override
  public final Supplier<Clock> get() {
    // get constructs a SystemClockSupplier directly, so each call returns a new supplier without
    // consulting DateTimeModule.
    return new SystemClockSupplier();
  }

  public static DateTimeModule_ProvideClockSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Supplier<Clock> provideClockSource() {
    // This path goes through DateTimeModule and throws NullPointerException if the module returns
    // null.
    return Preconditions.checkNotNullFromProvides(DateTimeModule.INSTANCE.provideClockSource());
  }

  public static final class InstanceHolder {
    static final DateTimeModule_ProvideClockSourceFactory INSTANCE = new DateTimeModule_ProvideClockSourceFactory();
  }
}
