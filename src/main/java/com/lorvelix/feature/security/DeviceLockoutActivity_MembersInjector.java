package com.lorvelix.feature.security;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Has no fields to inject, so injectMembers leaves the instance unchanged.
 */
@QualifierMetadata
@DaggerGenerated
public final class DeviceLockoutActivity_MembersInjector implements MembersInjector<DeviceLockoutActivity> {

  @Override
  public void injectMembers(DeviceLockoutActivity instance) {
  }
}
