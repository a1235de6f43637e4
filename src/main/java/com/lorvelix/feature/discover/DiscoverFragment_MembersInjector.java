package com.lorvelix.feature.discover;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {
  // Leaves the instance unchanged; this injector sets no fields.
  @Override
  public void injectMembers(DiscoverFragment instance) {
  }
}
