/*
 * Sets IdvFragment's injected fields from two providers: the analytics logger declared on
 * BundleStepFragment and IdvFragment's own garsavexWrapper field. Each injectMembers call invokes
 * get on both providers, so every injection takes whatever instances those bindings yield at that
 * moment.
 */
package com.lorvelix.feature.idv;

import com.lorvelix.core.analytics.AnalyticsLogger;
import com.lorvelix.feature.bundle.BundleStepFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdvFragment_MembersInjector implements MembersInjector<IdvFragment> {

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<GarsavexWrapper> garsavexWrapperProvider;

  // Private; instances are obtained only through create, which passes both providers straight
  // through.
  private IdvFragment_MembersInjector(Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<GarsavexWrapper> garsavexWrapperProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.garsavexWrapperProvider = garsavexWrapperProvider;
  }

  public static MembersInjector<IdvFragment> create(Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<GarsavexWrapper> garsavexWrapperProvider) {
    return new IdvFragment_MembersInjector(analyticsLoggerProvider, garsavexWrapperProvider);
  }

  // The base class's logger first, then IdvFragment's own field.
  @SuppressWarnings("KotlinInternal")
  @Override
  public void injectMembers(IdvFragment instance) {
    BundleStepFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectGarsavexWrapper(instance, garsavexWrapperProvider.get());
  }

  @InjectedFieldSignature("com.lorvelix.feature.idv.IdvFragment.garsavexWrapper")
  public static void injectGarsavexWrapper(IdvFragment instance, GarsavexWrapper garsavexWrapper) {
    // A plain field write with no null check; the field must be reachable from this package.
    instance.garsavexWrapper = garsavexWrapper;
  }
}
