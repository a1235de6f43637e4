/*
 * Dagger factory for the ApplicationScope-qualified CoroutineScope. It has no dependencies, so
 * create returns one shared instance from InstanceHolder, and get builds the scope through
 * provideApplicationScope. Because no scope is declared, each get makes a new CoroutineScope with
 * its own job.
 */
package com.lorvelix.core.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

@DaggerGenerated
@QualifierMetadata("com.lorvelix.core.platform.ApplicationScope")
@ScopeMetadata
public final class CoroutineModule_ProvideApplicationScopeFactory implements Factory<CoroutineScope> {
  @Override
  public final CoroutineScope get() {
    return provideApplicationScope();
  }

  public static CoroutineModule_ProvideApplicationScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Supervisor job combined with the default dispatcher.
  public static CoroutineScope provideApplicationScope() {
    // With a null parent the job is top-level, and being a supervisor, a failing child does not
    // cancel its siblings or the scope.
    CompletableJob job = SupervisorKt.SupervisorJob(null);
    CoroutineDispatcher scheduler = Dispatchers.getDefault();
    return CoroutineScopeKt.CoroutineScope(job.plus(scheduler));
  }

  public static final class InstanceHolder {
    static final CoroutineModule_ProvideApplicationScopeFactory INSTANCE = new CoroutineModule_ProvideApplicationScopeFactory();
  }
}
