/*
 * Builds SurveyViewModel instances from a BundleFeatureApiImpl and two CoroutineDispatchers,
 * fetching values from all three providers on every get call. QualifierMetadata records the
 * IoDispatcher and MainDispatcher qualifiers used on the dispatcher bindings. create wraps the
 * providers once, and newInstance builds the view model directly from ready values.
 */
package com.lorvelix.feature.survey;

import com.lorvelix.feature.bundle.BundleFeatureApiImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({
    "com.lorvelix.core.platform.IoDispatcher",
    "com.lorvelix.core.platform.MainDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyViewModel_Factory implements Factory<SurveyViewModel> {
  private final Provider<BundleFeatureApiImpl> featureApiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private SurveyViewModel_Factory(Provider<BundleFeatureApiImpl> featureApiProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.featureApiProvider = featureApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public final SurveyViewModel get() {
    // Both dispatchers share one type, so swapping these arguments would still compile but hand
    // each dispatcher to the other's parameter.
    return newInstance(featureApiProvider.get(), ioDispatcherProvider.get(), dispatcherProvider.get());
  }

  public static SurveyViewModel_Factory create(Provider<BundleFeatureApiImpl> featureApiProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SurveyViewModel_Factory(featureApiProvider, ioDispatcherProvider, dispatcherProvider);
  }

  public static SurveyViewModel newInstance(BundleFeatureApiImpl featureApi, CoroutineDispatcher ioDispatcher, CoroutineDispatcher dispatcher) {
    return new SurveyViewModel(featureApi, ioDispatcher, dispatcher);
  }
}
