/*
 * Injects a HomeInvalidDeepLinkFragment's single field, rootApi. create stores the provider, and
 * injectMembers takes a value from it on each call and writes it through the static injectRootApi.
 */
package com.lorvelix.feature.home;

import dagger.MembersInjector;
import com.lorvelix.feature.root.api.RootFeatureApi;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeInvalidDeepLinkFragment_MembersInjector implements MembersInjector<HomeInvalidDeepLinkFragment> {
  private final Provider<RootFeatureApi> rootApiProvider;

  private HomeInvalidDeepLinkFragment_MembersInjector(Provider<RootFeatureApi> rootApiProvider) {
    this.rootApiProvider = rootApiProvider;
  }

  // The constructor is private, so this is the only way to obtain the injector.
  public static MembersInjector<HomeInvalidDeepLinkFragment> create(Provider<RootFeatureApi> rootApiProvider) {
    return new HomeInvalidDeepLinkFragment_MembersInjector(rootApiProvider);
  }

  @Override
  public void injectMembers(HomeInvalidDeepLinkFragment instance) {
    injectRootApi(instance, rootApiProvider.get());
  }

  @InjectedFieldSignature("com.lorvelix.feature.home.HomeInvalidDeepLinkFragment.rootApi")
  public static void injectRootApi(HomeInvalidDeepLinkFragment instance, RootFeatureApi rootApi) {
    instance.rootApi = rootApi;
  }
}
