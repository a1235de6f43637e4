/*
 * Builds FileConverter instances from an application context and an IO coroutine dispatcher,
 * matched by the qualifiers listed on the class. create only stores the providers and builds
 * nothing yet. get reads both providers on each call and passes the values to newInstance, the one
 * place that calls the FileConverter constructor, so every get returns a new converter.
 */
package com.lorvelix.feature.common;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.lorvelix.core.platform.IoDispatcher"
})
@ScopeMetadata
public final class FileConverter_Factory implements Factory<FileConverter> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private FileConverter_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public final FileConverter get() {
    return newInstance(contextProvider.get(), ioDispatcherProvider.get());
  }

  public static FileConverter_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FileConverter_Factory(contextProvider, ioDispatcherProvider);
  }

  public static FileConverter newInstance(Context context, CoroutineDispatcher ioDispatcher) {
    return new FileConverter(context, ioDispatcher);
  }
}
