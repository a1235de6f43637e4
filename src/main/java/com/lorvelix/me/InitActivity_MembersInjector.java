package com.lorvelix.me;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for InitActivity; this body sets no fields, so injecting does nothing.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InitActivity_MembersInjector implements MembersInjector<InitActivity> {
  @Override
  public void injectMembers(InitActivity instance) {
  }
}
