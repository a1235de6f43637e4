/*
 * Creates ConsentWebViewViewModel instances from a token cache, a PdfConverter and the dispatcher
 * qualified as the IO dispatcher. create only stores the three providers. get reads all three on
 * every call, in constructor order, and passes them to newInstance. newInstance calls the
 * view-model constructor, so each get returns a new object.
 */
package com.lorvelix.feature.consent;

import com.lorvelix.core.auth.Auth0TokenCache;
import com.lorvelix.core.common.PdfConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("com.lorvelix.core.platform.IoDispatcher")
@ScopeMetadata
public final class ConsentWebViewViewModel_Factory implements Factory<ConsentWebViewViewModel> {
    private final Provider<Auth0TokenCache> auth0TokenCacheProvider;

    private final Provider<PdfConverter> pdfConverterProvider;

    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    private ConsentWebViewViewModel_Factory(Provider<Auth0TokenCache> auth0TokenCacheProvider,
            Provider<PdfConverter> pdfConverterProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.auth0TokenCacheProvider = auth0TokenCacheProvider;
        this.pdfConverterProvider = pdfConverterProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public final ConsentWebViewViewModel get() {
        return newInstance(auth0TokenCacheProvider.get(), pdfConverterProvider.get(), ioDispatcherProvider.get());
    }

    public static ConsentWebViewViewModel_Factory create(Provider<Auth0TokenCache> auth0TokenCacheProvider,
            Provider<PdfConverter> pdfConverterProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new ConsentWebViewViewModel_Factory(auth0TokenCacheProvider, pdfConverterProvider, ioDispatcherProvider);
    }

    /**
     * Static entry that builds the view model from values already at hand, bypassing the
     * providers.
     */
    public static ConsentWebViewViewModel newInstance(Auth0TokenCache auth0TokenCache,
            PdfConverter pdfConverter, CoroutineDispatcher ioDispatcher) {
        return new ConsentWebViewViewModel(auth0TokenCache, pdfConverter, ioDispatcher);
    }
}
