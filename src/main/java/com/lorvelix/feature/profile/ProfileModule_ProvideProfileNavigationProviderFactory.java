/*
 * Exposes ProfileModule's navigation provider binding as a Factory with no inputs: get forwards to
 * the static method, which asks ProfileModule.INSTANCE and rejects a null result.
 */
package com.lorvelix.feature.profile;

import com.lorvelix.core.platform.NavigationProvider;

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
public final class ProfileModule_ProvideProfileNavigationProviderFactory implements Factory<NavigationProvider> {
  @Override
  public NavigationProvider get() {
    return provideProfileNavigationProvider();
  }

  public static ProfileModule_ProvideProfileNavigationProviderFactory create() {
    // Returns the same factory each time; since it has no fields, one instance is enough.
    return InstanceHolder.INSTANCE;
  }

  public static NavigationProvider provideProfileNavigationProvider() {
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideProfileNavigationProvider());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which happens on the first create call, not
     * when the outer class loads.
     */
    static final ProfileModule_ProvideProfileNavigationProviderFactory INSTANCE = new ProfileModule_ProvideProfileNavigationProviderFactory();
  }
}
