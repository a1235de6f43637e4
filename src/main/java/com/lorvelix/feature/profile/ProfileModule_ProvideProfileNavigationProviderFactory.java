package com.lorvelix.feature.profile;

import com.lorvelix.core.platform.NavigationProvider;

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
public final class ProfileModule_ProvideProfileNavigationProviderFactory implements Factory<NavigationProvider> {
  @Override
  public NavigationProvider get() {
    // Every call returns the same ProfileNavigationProvider.INSTANCE object; no provider is built
    // per injection.
    return ProfileNavigationProvider.INSTANCE;
  }

  public static final class InstanceHolder {
  }
}
