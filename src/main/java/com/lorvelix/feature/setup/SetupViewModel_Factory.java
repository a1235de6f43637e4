package com.lorvelix.feature.setup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory bound to SetupViewModel; get() supplies the instance for injection.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetupViewModel_Factory implements Factory<SetupViewModel> {

  @Override
  public SetupViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
