package com.lorvelix.feature.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeInvalidDeepLinkFragment_MembersInjector implements MembersInjector<HomeInvalidDeepLinkFragment> {
  // Leaves the instance unchanged; this injector sets no fields.
  @Override
  public void injectMembers(HomeInvalidDeepLinkFragment instance) {
  }
}
