package com.lorvelix.feature.profile;

import com.lorvelix.feature.profile.api.ProfileFeatureApi;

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
    // Each call builds a fresh ProfileFeatureApiImpl; this factory keeps no cached instance
    // between calls.
    return new ProfileFeatureApiImpl();
  }

  public static final class InstanceHolder {
  }
}
