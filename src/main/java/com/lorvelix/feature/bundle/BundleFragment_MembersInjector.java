package com.lorvelix.feature.bundle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for BundleFragment, for fields that need injecting after construction.
 */
@QualifierMetadata
@DaggerGenerated
public final class BundleFragment_MembersInjector implements MembersInjector<BundleFragment> {
  @Override
  public void injectMembers(BundleFragment instance) {
    throw new RuntimeException();
  }
}
