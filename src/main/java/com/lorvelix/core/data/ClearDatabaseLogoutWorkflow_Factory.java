package com.lorvelix.core.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearDatabaseLogoutWorkflow_Factory implements Factory<ClearDatabaseLogoutWorkflow> {
  @Override
  public ClearDatabaseLogoutWorkflow get() {
    throw null;
  }
}
