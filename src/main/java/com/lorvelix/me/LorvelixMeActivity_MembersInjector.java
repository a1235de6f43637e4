package com.lorvelix.me;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for LorvelixMeActivity; this body sets no fields, so injecting does nothing.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LorvelixMeActivity_MembersInjector implements MembersInjector<LorvelixMeActivity> {
  @Override
  public void injectMembers(LorvelixMeActivity instance) {
  }
}
