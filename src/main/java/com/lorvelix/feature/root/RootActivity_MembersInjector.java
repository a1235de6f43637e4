package com.lorvelix.feature.root;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Has no fields to inject, so injectMembers leaves the instance unchanged.
 */
@QualifierMetadata
@DaggerGenerated
public final class RootActivity_MembersInjector implements MembersInjector<RootActivity> {

  @Override
  public void injectMembers(RootActivity instance) {
  }
}
