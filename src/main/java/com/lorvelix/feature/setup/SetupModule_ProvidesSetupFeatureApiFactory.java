/*
 * Factory for the setup feature API binding. get returns SetupFeatureApiImpl.INSTANCE, while the
 * static providesSetupFeatureApi asks SetupModule's provider method and throws if that returns
 * null. create hands out one shared factory held by InstanceHolder.
 */
package com.lorvelix.feature.setup;

import com.lorvelix.feature.setup.api.SetupFeatureApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetupModule_ProvidesSetupFeatureApiFactory implements Factory<SetupFeatureApi> {

  @Override
  public SetupFeatureApi get() {
    return SetupFeatureApiImpl.INSTANCE;
  }

  public static SetupModule_ProvidesSetupFeatureApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetupFeatureApi providesSetupFeatureApi() {
    return Preconditions.checkNotNullFromProvides(SetupModule.INSTANCE.providesSetupFeatureApi());
  }

  public static final class InstanceHolder {
    static final SetupModule_ProvidesSetupFeatureApiFactory INSTANCE = new SetupModule_ProvidesSetupFeatureApiFactory();
  }
}
