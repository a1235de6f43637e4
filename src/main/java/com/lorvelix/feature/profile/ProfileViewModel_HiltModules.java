/*
 * Registers ProfileViewModel with Hilt in two places. BindsModule, in ViewModelComponent, maps the
 * ProfileViewModel class key to the view model binding. KeyModule, in ActivityRetainedComponent,
 * puts the same key into the HiltViewModelMap.KeySet Boolean map.
 */
package com.lorvelix.feature.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ProfileViewModel.class
)
public final class ProfileViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * A Binds method has no body; the map entry reuses the existing ProfileViewModel binding,
     * upcast to ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProfileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent, whose view model factory reads the keys.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ProfileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
