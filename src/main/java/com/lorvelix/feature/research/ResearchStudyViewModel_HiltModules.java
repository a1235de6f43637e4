/*
 * Makes ResearchStudyViewModel available to Hilt's view model lookup. BindsModule, installed in
 * ViewModelComponent, adds the view model to the ViewModel map under its class key. KeyModule adds
 * the same key, with value true, to the HiltViewModelMap.KeySet map.
 */
package com.lorvelix.feature.research;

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
    topLevelClass = ResearchStudyViewModel.class
)
public final class ResearchStudyViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Both modules must use the same LazyClassKey; otherwise the key set and the view model map
     * would disagree about this class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ResearchStudyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ResearchStudyViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent, so its key binding outlives configuration changes.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ResearchStudyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
