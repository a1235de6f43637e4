package com.lorvelix.me;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for LorvelixMeApplication; this body sets no fields, so injecting does nothing.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LorvelixMeApplication_MembersInjector implements MembersInjector<LorvelixMeApplication> {
  @Override
  public void injectMembers(LorvelixMeApplication instance) {
  }
}
