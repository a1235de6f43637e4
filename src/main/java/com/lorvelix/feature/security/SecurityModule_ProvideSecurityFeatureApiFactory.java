package com.lorvelix.feature.security;

import com.lorvelix.feature.security.api.SecurityFeatureApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Any SecurityFeatureApi requested through this factory ends in a NullPointerException instead of
 * an implementation.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurityModule_ProvideSecurityFeatureApiFactory implements Factory<SecurityFeatureApi> {
  @Override
  public final SecurityFeatureApi get() {
    // Always throws; this factory provides no instance.
    throw null;
  }
}
