/*
 * Dagger factory for the MainDispatcher-qualified CoroutineDispatcher. It holds no providers, so
 * create returns the single instance from InstanceHolder, and providesMainDispatcher reads
 * Dispatchers.Main.
 */
package com.lorvelix.core.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("com.lorvelix.core.platform.MainDispatcher")
@ScopeMetadata
public final class CoroutineModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  /**
   * Returns the main dispatcher that Dispatchers holds; no new dispatcher is created here.
   */
  @Override
  public final CoroutineDispatcher get() {
    return providesMainDispatcher();
  }

  public static CoroutineModule_ProvidesMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainDispatcher() {
    // Dispatchers.Main depends on a platform main-dispatcher module being on the classpath;
    // without one, the returned dispatcher throws when it is used.
    MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
    Preconditions.checkNotNullFromProvides(mainDispatcher);
    return mainDispatcher;
  }

  public static final class InstanceHolder {
    static final CoroutineModule_ProvidesMainDispatcherFactory INSTANCE = new CoroutineModule_ProvidesMainDispatcherFactory();
  }
}
