/*
 * Adapts ProfileModule's provideProfileFeatureApi to Dagger's Factory interface. get and the
 * static provideProfileFeatureApi both call the module method on ProfileModule.INSTANCE. The
 * factory has no inputs, so one shared instance serves all callers.
 */
package com.lorvelix.feature.profile;

import com.lorvelix.feature.profile.api.ProfileFeatureApi;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ProfileModule_ProvideProfileFeatureApiFactory implements Factory<ProfileFeatureApi> {
  @Override
  public ProfileFeatureApi get() {
    return provideProfileFeatureApi();
  }

  public static ProfileModule_ProvideProfileFeatureApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileFeatureApi provideProfileFeatureApi() {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null feature API never reaches a caller.
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideProfileFeatureApi());
  }

  public static final class InstanceHolder {
    static final ProfileModule_ProvideProfileFeatureApiFactory INSTANCE = new ProfileModule_ProvideProfileFeatureApiFactory();
  }
}
