package com.lorvelix.core.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.scheduling.DefaultScheduler;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CoroutineModule_ProvideApplicationScopeFactory implements Factory<CoroutineScope> {
  @Override
  public final CoroutineScope get() {
    // The factory keeps no instance, so each call builds a new scope with its own job.
    return provideApplicationScope();
  }

  // Supervisor job combined with the default dispatcher.
  public static ContextScope provideApplicationScope() {
    // A supervisor job lets one child coroutine fail without cancelling its siblings or the scope.
    CompletableJob job = SupervisorKt.b();
    DefaultScheduler scheduler = Dispatchers.a;
    // Because the job is in the scope's context, cancelling that job cancels every coroutine
    // launched in the scope.
    return CoroutineScopeKt.a(CoroutineContext.Element.DefaultImpls.d((JobSupport) job, scheduler));
  }

  public static final class InstanceHolder {
  }
}
