/*
 * Dagger factory that builds PdfConverterImpl from a Base64Converter and the
 * IoDispatcher-qualified dispatcher. create stores both providers, and get reads them in
 * constructor order before calling newInstance. Neither this binding nor the Base64Converter
 * binding declares a scope, so each PDF converter gets its own newly built Base64Converter.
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
public final class PdfConverterImpl_Factory implements Factory<PdfConverterImpl> {
  /**
   * Supplied by Base64Converter_Factory, which itself needs the IoDispatcher binding.
   */
  private final Provider<Base64Converter> base64ConverterProvider;
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private PdfConverterImpl_Factory(Provider<Base64Converter> base64ConverterProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.base64ConverterProvider = base64ConverterProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public final PdfConverterImpl get() {
    return newInstance(base64ConverterProvider.get(), ioDispatcherProvider.get());
  }

  public static PdfConverterImpl_Factory create(Provider<Base64Converter> base64ConverterProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PdfConverterImpl_Factory(base64ConverterProvider, ioDispatcherProvider);
  }

  public static PdfConverterImpl newInstance(Base64Converter base64Converter, CoroutineDispatcher ioDispatcher) {
    return new PdfConverterImpl(base64Converter, ioDispatcher);
  }
}
