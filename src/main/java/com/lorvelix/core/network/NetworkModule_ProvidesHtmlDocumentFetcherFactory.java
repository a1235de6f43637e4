/*
 * Binds HtmlDocumentFetcher by passing the JsoupHtmlDocumentFetcher from its provider to
 * NetworkModule.providesHtmlDocumentFetcher and checking that the result is not null. No scope is
 * recorded here, so each get() repeats the provider lookup and the module call. Whether the same
 * fetcher comes back each time depends on that provider.
 */
package com.lorvelix.core.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesHtmlDocumentFetcherFactory
        implements Factory<HtmlDocumentFetcher> {
  private final Provider<JsoupHtmlDocumentFetcher> fetcherProvider;

  private NetworkModule_ProvidesHtmlDocumentFetcherFactory(Provider<JsoupHtmlDocumentFetcher> fetcherProvider) {
    this.fetcherProvider = fetcherProvider;
  }

  @Override
  public HtmlDocumentFetcher get() {
    return providesHtmlDocumentFetcher(fetcherProvider.get());
  }

  public static NetworkModule_ProvidesHtmlDocumentFetcherFactory create(Provider<JsoupHtmlDocumentFetcher> fetcherProvider) {
    return new NetworkModule_ProvidesHtmlDocumentFetcherFactory(fetcherProvider);
  }

  public static HtmlDocumentFetcher providesHtmlDocumentFetcher(JsoupHtmlDocumentFetcher fetcher) {
    // A null result from the module throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesHtmlDocumentFetcher(fetcher));
  }
}
