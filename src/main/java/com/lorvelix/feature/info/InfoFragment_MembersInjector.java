package com.lorvelix.feature.info;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {

  // InfoFragment has no injectable members, so this does nothing.
  @SuppressWarnings("KotlinInternal")
  @Override
  public void injectMembers(InfoFragment instance) {
  }
}
