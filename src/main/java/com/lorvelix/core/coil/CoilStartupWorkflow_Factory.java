package com.lorvelix.core.coil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory that the generated component calls to obtain CoilStartupWorkflow instances.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CoilStartupWorkflow_Factory implements Factory<CoilStartupWorkflow> {
  @Override
  public final CoilStartupWorkflow get() {
    throw null;
  }
}
