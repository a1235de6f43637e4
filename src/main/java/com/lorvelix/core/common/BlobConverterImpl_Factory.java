/*
 * Dagger factory that builds BlobConverterImpl from a ContentResolver and the
 * IoDispatcher-qualified dispatcher. get reads both providers in constructor order and calls
 * newInstance. No scope is declared, so each request makes a new converter.
 */
package com.lorvelix.core.common;

import android.content.ContentResolver;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.lorvelix.core.platform.IoDispatcher")
@ScopeMetadata
public final class BlobConverterImpl_Factory implements Factory<BlobConverterImpl> {
  /**
   * The unqualified ContentResolver comes from the ContentModule factory, which derives it from
   * the application Context.
   */
  private final Provider<ContentResolver> resolverProvider;
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private BlobConverterImpl_Factory(Provider<ContentResolver> resolverProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.resolverProvider = resolverProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public final BlobConverterImpl get() {
    return newInstance(resolverProvider.get(), ioDispatcherProvider.get());
  }

  public static BlobConverterImpl_Factory create(Provider<ContentResolver> resolverProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BlobConverterImpl_Factory(resolverProvider, ioDispatcherProvider);
  }

  public static BlobConverterImpl newInstance(ContentResolver resolver, CoroutineDispatcher ioDispatcher) {
    return new BlobConverterImpl(resolver, ioDispatcher);
  }
}
