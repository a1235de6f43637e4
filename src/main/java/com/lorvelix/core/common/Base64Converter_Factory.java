/*
 * Dagger factory that builds a Base64Converter from the IoDispatcher-qualified dispatcher. get
 * reads the dispatcher and calls the constructor through newInstance. With no scope declared, each
 * request gets a new converter.
 */
package com.lorvelix.core.common;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.lorvelix.core.platform.IoDispatcher")
@ScopeMetadata
public final class Base64Converter_Factory implements Factory<Base64Converter> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private Base64Converter_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public final Base64Converter get() {
    // The provider is read on every call, so each converter takes whatever the dispatcher binding
    // yields at that moment.
    return newInstance(ioDispatcherProvider.get());
  }

  public static Base64Converter_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new Base64Converter_Factory(ioDispatcherProvider);
  }

  public static Base64Converter newInstance(CoroutineDispatcher ioDispatcher) {
    return new Base64Converter(ioDispatcher);
  }
}
