/*
 * Builds JsoupHtmlDocumentFetcher with the coroutine dispatcher qualified as IoDispatcher. Each
 * get() resolves the dispatcher and constructs a new fetcher, because the Singleton scope in the
 * metadata is enforced outside this class. NetworkModule_ProvidesHtmlDocumentFetcherFactory
 * consumes this type to expose it as HtmlDocumentFetcher.
 */
package com.lorvelix.core.network;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorvelix.core.platform.IoDispatcher")
@DaggerGenerated
public final class JsoupHtmlDocumentFetcher_Factory
        implements Factory<JsoupHtmlDocumentFetcher> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private JsoupHtmlDocumentFetcher_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public JsoupHtmlDocumentFetcher get() {
    return newInstance(ioDispatcherProvider.get());
  }

  public static JsoupHtmlDocumentFetcher_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new JsoupHtmlDocumentFetcher_Factory(ioDispatcherProvider);
  }

  public static JsoupHtmlDocumentFetcher newInstance(CoroutineDispatcher ioDispatcher) {
    return new JsoupHtmlDocumentFetcher(ioDispatcher);
  }
}
