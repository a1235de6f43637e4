/*
 * Sets the one injected field of LorvelixMeApplication. Hilt_LorvelixMeApplication.onCreate
 * triggers injection before calling Application.onCreate, so the worker factory is assigned before
 * that call.
 */
package com.lorvelix.me;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for LorvelixMeApplication: it sets the worker factory that WorkManager uses.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LorvelixMeApplication_MembersInjector implements MembersInjector<LorvelixMeApplication> {
  // HiltWorkerFactory comes from androidx.hilt.work, whose module SingletonC installs as
  // HiltWrapper_WorkerFactoryModule.
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private LorvelixMeApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<LorvelixMeApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new LorvelixMeApplication_MembersInjector(workerFactoryProvider);
  }

  @Override
  public void injectMembers(LorvelixMeApplication instance) {
    // Reads the provider on each call and overwrites the field, so a second call would replace the
    // factory.
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  @InjectedFieldSignature("com.lorvelix.me.LorvelixMeApplication.workerFactory")
  public static void injectWorkerFactory(LorvelixMeApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
