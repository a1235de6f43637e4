/*
 * Dagger factory for the DefaultDispatcher-qualified CoroutineDispatcher, which returns the shared
 * Dispatchers.Default. It has no dependencies, so its one instance lives in InstanceHolder, which
 * the JVM initializes on first use of create.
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
@QualifierMetadata("com.lorvelix.core.platform.DefaultDispatcher")
@ScopeMetadata
public final class CoroutineModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public final CoroutineDispatcher get() {
    return providesDefaultDispatcher();
  }

  public static CoroutineModule_ProvidesDefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesDefaultDispatcher() {
    CoroutineDispatcher scheduler = Dispatchers.getDefault();
    // The check's return value is discarded, but it still throws NullPointerException before a
    // null dispatcher could be returned.
    Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }

  public static final class InstanceHolder {
    static final CoroutineModule_ProvidesDefaultDispatcherFactory INSTANCE = new CoroutineModule_ProvidesDefaultDispatcherFactory();
  }
}
