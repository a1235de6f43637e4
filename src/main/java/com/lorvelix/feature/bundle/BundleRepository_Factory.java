/*
 * Supplies BundleRepository objects to Dagger. The repository is assembled from nine dependencies:
 * the bundle gRPC client, an IO dispatcher, bundle and debug preferences, three DAOs for bundles,
 * cards and steps, the survey feature API and local feature flags. create only stores the
 * providers. get() resolves all nine in constructor order and passes them to newInstance, which
 * calls the constructor. The binding is Singleton-scoped, so components are expected to cache the
 * result. That is why BundleFeatureApiImpl, BundleNavViewModel and BundleStepViewModel normally
 * share one repository.
 */
package com.lorvelix.feature.bundle;

import com.lorvelix.core.data.BundleDao;
import com.lorvelix.core.data.CardDao;
import com.lorvelix.core.data.StepDao;
import com.lorvelix.core.flags.LocalFeatureFlags;
import com.lorvelix.core.protos.serviceclient.BundleServiceClient;
import com.lorvelix.core.sharedpreferences.DebugPreferences;
import com.lorvelix.feature.survey.api.SurveyFeatureApi;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for BundleRepository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorvelix.core.platform.IoDispatcher")
@DaggerGenerated
public final class BundleRepository_Factory implements Factory<BundleRepository> {
  /**
   * The client comes from BundleServiceClient_Factory, which builds a new client per lookup.
   * Because this repository is Singleton-scoped, that lookup normally happens once.
   */
  private final Provider<BundleServiceClient> serviceClientProvider;
  /**
   * This is the only dispatcher parameter, and it is the one the IoDispatcher qualifier on the
   * class applies to.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;
  private final Provider<BundlePreferences> bundlePreferencesProvider;
  private final Provider<DebugPreferences> debugPreferencesProvider;
  private final Provider<BundleDao> bundleDaoProvider;
  private final Provider<CardDao> cardDaoProvider;
  private final Provider<StepDao> stepDaoProvider;
  /**
   * This is the interface type from the survey feature's api package, not a concrete class. A
   * binding for it must exist in the graph that builds this repository.
   */
  private final Provider<SurveyFeatureApi> surveyFeatureApiProvider;
  /**
   * Each of the nine parameters has a distinct type, so a mismatch between provider order and
   * constructor order is caught at compile time rather than wiring the wrong object.
   */
  private final Provider<LocalFeatureFlags> localFeatureFlagsProvider;

  private BundleRepository_Factory(Provider<BundleServiceClient> serviceClientProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<BundlePreferences> bundlePreferencesProvider, Provider<DebugPreferences> debugPreferencesProvider, Provider<BundleDao> bundleDaoProvider, Provider<CardDao> cardDaoProvider, Provider<StepDao> stepDaoProvider, Provider<SurveyFeatureApi> surveyFeatureApiProvider, Provider<LocalFeatureFlags> localFeatureFlagsProvider) {
    this.serviceClientProvider = serviceClientProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.bundlePreferencesProvider = bundlePreferencesProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
    this.bundleDaoProvider = bundleDaoProvider;
    this.cardDaoProvider = cardDaoProvider;
    this.stepDaoProvider = stepDaoProvider;
    this.surveyFeatureApiProvider = surveyFeatureApiProvider;
    this.localFeatureFlagsProvider = localFeatureFlagsProvider;
  }

  @Override
  public BundleRepository get() {
    // The providers are resolved one by one from left to right. A failure in, say, the step DAO
    // leaves the survey API and feature flags unrequested, and no repository is returned.
    return newInstance(serviceClientProvider.get(), ioDispatcherProvider.get(), bundlePreferencesProvider.get(), debugPreferencesProvider.get(), bundleDaoProvider.get(), cardDaoProvider.get(), stepDaoProvider.get(), surveyFeatureApiProvider.get(), localFeatureFlagsProvider.get());
  }

  public static BundleRepository_Factory create(Provider<BundleServiceClient> serviceClientProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<BundlePreferences> bundlePreferencesProvider, Provider<DebugPreferences> debugPreferencesProvider, Provider<BundleDao> bundleDaoProvider, Provider<CardDao> cardDaoProvider, Provider<StepDao> stepDaoProvider, Provider<SurveyFeatureApi> surveyFeatureApiProvider, Provider<LocalFeatureFlags> localFeatureFlagsProvider) {
    // The argument list here, the constructor's, get()'s and newInstance's must all list the
    // dependencies in the same order. Adding a dependency means updating all four.
    return new BundleRepository_Factory(serviceClientProvider, ioDispatcherProvider, bundlePreferencesProvider, debugPreferencesProvider, bundleDaoProvider, cardDaoProvider, stepDaoProvider, surveyFeatureApiProvider, localFeatureFlagsProvider);
  }

  /**
   * This builds the repository from values already in hand, bypassing the providers and any
   * caching, so each call makes a separate repository.
   */
  public static BundleRepository newInstance(BundleServiceClient serviceClient, CoroutineDispatcher ioDispatcher, BundlePreferences bundlePreferences, DebugPreferences debugPreferences, BundleDao bundleDao, CardDao cardDao, StepDao stepDao, SurveyFeatureApi surveyFeatureApi, LocalFeatureFlags localFeatureFlags) {
    return new BundleRepository(serviceClient, ioDispatcher, bundlePreferences, debugPreferences, bundleDao, cardDao, stepDao, surveyFeatureApi, localFeatureFlags);
  }
}
