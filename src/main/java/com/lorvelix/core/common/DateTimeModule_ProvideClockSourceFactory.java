package com.lorvelix.core.common;

import androidx.core.util.Supplier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.Clock;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DateTimeModule_ProvideClockSourceFactory implements Factory<Supplier<Clock>> {
  @Override
  public final Supplier<Clock> get() {
    // Each call returns a new supplier; the clock itself is read only when the supplier's get()
    // runs.
    return new SystemClockSupplier();
  }

  public static final class InstanceHolder {
  }
}
