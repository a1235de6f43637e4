package com.lorvelix.core.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CoroutineModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  /**
   * Reads a static field rather than creating a dispatcher, so calls share one dispatcher object.
   */
  @Override
  public final CoroutineDispatcher get() {
    DefaultIoScheduler ioScheduler = Dispatchers.c;
    Preconditions.b(ioScheduler);
    return ioScheduler;
  }

  public static final class InstanceHolder {
  }
}
