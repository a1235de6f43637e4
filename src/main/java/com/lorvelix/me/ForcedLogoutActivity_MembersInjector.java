package com.lorvelix.me;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for ForcedLogoutActivity; this body sets no fields, so injecting does nothing.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForcedLogoutActivity_MembersInjector implements MembersInjector<ForcedLogoutActivity> {
  @Override
  public void injectMembers(ForcedLogoutActivity instance) {
  }
}
