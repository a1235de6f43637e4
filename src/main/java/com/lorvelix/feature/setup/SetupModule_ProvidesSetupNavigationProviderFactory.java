/*
 * Factory for the setup navigation provider binding. get returns SetupNavigationProvider.INSTANCE,
 * while the static providesSetupNavigationProvider calls SetupModule's provider method and throws
 * if it returns null. create always returns the same factory.
 */
package com.lorvelix.feature.setup;

import com.lorvelix.core.platform.NavigationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetupModule_ProvidesSetupNavigationProviderFactory implements Factory<NavigationProvider> {

  @Override
  public NavigationProvider get() {
    return SetupNavigationProvider.INSTANCE;
  }

  public static SetupModule_ProvidesSetupNavigationProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationProvider providesSetupNavigationProvider() {
    return Preconditions.checkNotNullFromProvides(SetupModule.INSTANCE.providesSetupNavigationProvider());
  }

  /**
   * The holder's static field is initialized when the class is first loaded, so the shared factory
   * is built once, on the first create call.
   */
  public static final class InstanceHolder {
    static final SetupModule_ProvidesSetupNavigationProviderFactory INSTANCE = new SetupModule_ProvidesSetupNavigationProviderFactory();
  }
}
