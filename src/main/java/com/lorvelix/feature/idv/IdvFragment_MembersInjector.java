package com.lorvelix.feature.idv;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdvFragment_MembersInjector implements MembersInjector<IdvFragment> {

  // IdvFragment has no injectable members, so this does nothing.
  @SuppressWarnings("KotlinInternal")
  @Override
  public void injectMembers(IdvFragment instance) {
  }
}
