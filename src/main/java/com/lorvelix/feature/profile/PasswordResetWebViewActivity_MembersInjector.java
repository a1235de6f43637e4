package com.lorvelix.feature.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordResetWebViewActivity_MembersInjector implements MembersInjector<PasswordResetWebViewActivity> {
  // The body is empty, so this call leaves the instance unchanged.
  @Override
  public void injectMembers(PasswordResetWebViewActivity instance) {
  }
}
