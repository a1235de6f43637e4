package com.lorvelix.feature.setup;

import com.lorvelix.feature.setup.api.SetupFeatureApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetupModule_ProvidesSetupFeatureApiFactory implements Factory<SetupFeatureApi> {

  @Override
  public SetupFeatureApi get() {
    // Returns the one shared instance on every call, so every injection site gets the same object.
    return SetupFeatureApiImpl.INSTANCE;
  }

  public static final class InstanceHolder {
  }
}
