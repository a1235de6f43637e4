/*
 * Builds LocalFeatureFlags from the application Context and the coroutine dispatcher qualified as
 * IoDispatcher. create only stores the two providers, so nothing is resolved until get(). The
 * factory keeps no instance: every get() or newInstance call constructs a new object. The
 * Singleton scope recorded in the metadata is applied by the component that holds this factory,
 * not here.
 */
package com.lorvelix.core.flags;

import android.content.Context;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.lorvelix.core.platform.IoDispatcher"})
@DaggerGenerated
public final class LocalFeatureFlags_Factory implements Factory<LocalFeatureFlags> {
  private final Provider<Context> contextProvider;
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private LocalFeatureFlags_Factory(Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LocalFeatureFlags get() {
    // Providers are read in constructor-argument order, context first, then dispatcher, and both
    // are resolved again on every call.
    return newInstance(contextProvider.get(), ioDispatcherProvider.get());
  }

  public static LocalFeatureFlags_Factory create(Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LocalFeatureFlags_Factory(contextProvider, ioDispatcherProvider);
  }

  public static LocalFeatureFlags newInstance(Context context, CoroutineDispatcher ioDispatcher) {
    return new LocalFeatureFlags(context, ioDispatcher);
  }
}
