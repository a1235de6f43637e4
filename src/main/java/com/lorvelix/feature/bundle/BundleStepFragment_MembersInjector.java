package com.lorvelix.feature.bundle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for BundleStepFragment, for fields that need injecting after construction.
 */
@QualifierMetadata
@DaggerGenerated
public final class BundleStepFragment_MembersInjector implements MembersInjector<BundleStepFragment> {
  @Override
  public void injectMembers(BundleStepFragment instance) {
    throw new RuntimeException();
  }
}
