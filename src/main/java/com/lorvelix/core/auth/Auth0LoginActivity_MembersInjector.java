package com.lorvelix.core.auth;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class Auth0LoginActivity_MembersInjector implements MembersInjector<Auth0LoginActivity> {
  /**
   * The body is empty, so calling this leaves the activity unchanged.
   */
  @Override
  public void injectMembers(Auth0LoginActivity instance) {

  }
}
