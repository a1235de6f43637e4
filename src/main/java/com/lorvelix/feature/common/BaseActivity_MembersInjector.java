/*
 * Sets the two injected fields of a BaseActivity: the security feature API and the interaction
 * tracker. The instance path, injectMembers, pulls a value from each provider and hands it to the
 * matching static setter. The static setters can also be called directly with values already at
 * hand. They write straight into the activity's fields, so those fields must stay reachable from
 * this package.
 */
package com.lorvelix.feature.common;

import com.lorvelix.core.interactiontracker.InteractionTrackerApi;
import com.lorvelix.feature.security.api.SecurityFeatureApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for BaseActivity; the component calls its static methods for the fields
 * of every BaseActivity subclass.
 */
@DaggerGenerated
@QualifierMetadata
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<SecurityFeatureApi> securityApiProvider;

  private final Provider<InteractionTrackerApi> interactionTrackerProvider;

  private BaseActivity_MembersInjector(Provider<SecurityFeatureApi> securityApiProvider,
      Provider<InteractionTrackerApi> interactionTrackerProvider) {
    this.securityApiProvider = securityApiProvider;
    this.interactionTrackerProvider = interactionTrackerProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<SecurityFeatureApi> securityApiProvider,
      Provider<InteractionTrackerApi> interactionTrackerProvider) {
    return new BaseActivity_MembersInjector(securityApiProvider, interactionTrackerProvider);
  }

  /**
   * The security API is assigned before the interaction tracker. Each call asks both providers
   * again, and nothing is cached here.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectSecurityApi(instance, securityApiProvider.get());
    injectInteractionTracker(instance, interactionTrackerProvider.get());
  }

  @InjectedFieldSignature("com.lorvelix.feature.common.BaseActivity.securityApi")
  public static void injectSecurityApi(BaseActivity instance, SecurityFeatureApi securityApi) {
    instance.securityApi = securityApi;
  }

  @InjectedFieldSignature("com.lorvelix.feature.common.BaseActivity.interactionTracker")
  public static void injectInteractionTracker(BaseActivity instance,
      InteractionTrackerApi interactionTracker) {
    instance.interactionTracker = interactionTracker;
  }
}
