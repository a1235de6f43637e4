package com.lorvelix.core.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Binds the HtmlDocumentFetcher interface; this factory keeps no instance between get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesHtmlDocumentFetcherFactory
        implements Factory<HtmlDocumentFetcher> {
  @Override
  public HtmlDocumentFetcher get() {
    throw null;
  }

}
