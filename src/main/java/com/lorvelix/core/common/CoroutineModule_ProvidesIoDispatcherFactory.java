/*
 * Dagger factory for the IoDispatcher-qualified CoroutineDispatcher, which is the shared
 * Dispatchers.IO, so every get returns that same object. The factory keeps no state, and create
 * hands out the one instance from InstanceHolder.
 */
package com.lorvelix.core.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

@DaggerGenerated
@QualifierMetadata("com.lorvelix.core.platform.IoDispatcher")
@ScopeMetadata
public final class CoroutineModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public final CoroutineDispatcher get() {
    return providesIoDispatcher();
  }

  /**
   * InstanceHolder is loaded only when first touched, so class initialization creates the factory
   * lazily and only once.
   */
  public static CoroutineModule_ProvidesIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIoDispatcher() {
    CoroutineDispatcher ioScheduler = Dispatchers.getIO();
    Preconditions.checkNotNullFromProvides(ioScheduler);
    return ioScheduler;
  }

  public static final class InstanceHolder {
    static final CoroutineModule_ProvidesIoDispatcherFactory INSTANCE = new CoroutineModule_ProvidesIoDispatcherFactory();
  }
}
