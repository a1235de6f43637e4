/*
 * Creates a MessagingDeepLinkRouter from the messaging feature's MessagingFeatureApiImpl and the
 * root feature's RootFeatureApi. The factory holds only providers, so nothing is resolved until
 * get, which fetches both and passes them to newInstance.
 */
package com.lorvelix.feature.messaging;

import com.lorvelix.feature.root.api.RootFeatureApi;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope and no qualifier are recorded, so each get builds a new router over whatever instances
 * the providers return at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingDeepLinkRouter_Factory implements Factory<MessagingDeepLinkRouter> {
  private final Provider<MessagingFeatureApiImpl> messagingFeatureApiImplProvider;
  private final Provider<RootFeatureApi> rootFeatureApiProvider;

  private MessagingDeepLinkRouter_Factory(Provider<MessagingFeatureApiImpl> messagingFeatureApiImplProvider, Provider<RootFeatureApi> rootFeatureApiProvider) {
    this.messagingFeatureApiImplProvider = messagingFeatureApiImplProvider;
    this.rootFeatureApiProvider = rootFeatureApiProvider;
  }

  @Override
  public MessagingDeepLinkRouter get() {
    return newInstance(messagingFeatureApiImplProvider.get(), rootFeatureApiProvider.get());
  }

  public static MessagingDeepLinkRouter_Factory create(Provider<MessagingFeatureApiImpl> messagingFeatureApiImplProvider, Provider<RootFeatureApi> rootFeatureApiProvider) {
    return new MessagingDeepLinkRouter_Factory(messagingFeatureApiImplProvider, rootFeatureApiProvider);
  }

  /**
   * Takes instances that are already resolved and skips the providers. Argument order must match
   * the router's constructor.
   */
  public static MessagingDeepLinkRouter newInstance(MessagingFeatureApiImpl messagingFeatureApiImpl, RootFeatureApi rootFeatureApi) {
    return new MessagingDeepLinkRouter(messagingFeatureApiImpl, rootFeatureApi);
  }
}
