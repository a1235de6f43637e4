package com.lorvelix.feature.security;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Both nested modules are installed in ViewModelComponent and declare no bindings.
 */
@OriginatingElement(
    topLevelClass = DeviceLockoutViewModel.class
)
public final class DeviceLockoutViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
