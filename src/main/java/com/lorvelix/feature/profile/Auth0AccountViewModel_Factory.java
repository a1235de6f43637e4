package com.lorvelix.feature.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory typed to Auth0AccountViewModel; unchecked and rawtypes warnings are suppressed
 * class-wide.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Auth0AccountViewModel_Factory implements Factory<Auth0AccountViewModel> {
  @Override
  public Auth0AccountViewModel get() {
    throw null;
  }
}
