package com.lorvelix.core.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for JsoupHtmlDocumentFetcher; it keeps no state between get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JsoupHtmlDocumentFetcher_Factory
        implements Factory<JsoupHtmlDocumentFetcher> {
  @Override
  public JsoupHtmlDocumentFetcher get() {
    throw null;
  }

}
