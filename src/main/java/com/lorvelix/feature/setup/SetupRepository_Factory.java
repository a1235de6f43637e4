package com.lorvelix.feature.setup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory bound to SetupRepository; get() supplies the instance for injection.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetupRepository_Factory implements Factory<SetupRepository> {

  @Override
  public SetupRepository get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
