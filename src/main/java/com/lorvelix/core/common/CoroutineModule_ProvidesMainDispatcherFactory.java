package com.lorvelix.core.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CoroutineModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  /**
   * Returns the dispatcher held by MainDispatcherLoader; no new dispatcher is created here.
   */
  @Override
  public final CoroutineDispatcher get() {
    DefaultScheduler defaultScheduler = Dispatchers.a;
    MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.a;
    Preconditions.b(mainDispatcher);
    return mainDispatcher;
  }

  public static final class InstanceHolder {
  }
}
