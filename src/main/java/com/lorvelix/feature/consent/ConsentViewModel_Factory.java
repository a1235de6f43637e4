/*
 * Creates ConsentViewModel instances from a BundleRepository and the dispatcher qualified as the
 * IO dispatcher. create stores the two providers without building anything. get reads both
 * providers on every call and forwards them to newInstance, the one place the view-model
 * constructor is called, so each get yields a new view model.
 */
package com.lorvelix.feature.consent;

import com.lorvelix.feature.bundle.BundleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("com.lorvelix.core.platform.IoDispatcher")
@ScopeMetadata
public final class ConsentViewModel_Factory implements Factory<ConsentViewModel> {
    private final Provider<BundleRepository> bundleRepositoryProvider;

    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    private ConsentViewModel_Factory(Provider<BundleRepository> bundleRepositoryProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.bundleRepositoryProvider = bundleRepositoryProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public final ConsentViewModel get() {
        return newInstance(bundleRepositoryProvider.get(), ioDispatcherProvider.get());
    }

    public static ConsentViewModel_Factory create(Provider<BundleRepository> bundleRepositoryProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new ConsentViewModel_Factory(bundleRepositoryProvider, ioDispatcherProvider);
    }

    /**
     * Static, so code holding ready values can build the view model without providers.
     */
    public static ConsentViewModel newInstance(BundleRepository bundleRepository,
            CoroutineDispatcher ioDispatcher) {
        return new ConsentViewModel(bundleRepository, ioDispatcher);
    }
}
