/*
 * Registers AssistantWebViewViewModel with Hilt's view model support through two modules.
 * BindsModule, installed in the ViewModel component, puts the view model into the map Hilt builds
 * view models from. KeyModule, installed in the activity-retained component, adds the class to the
 * key set that tells Hilt this view model is injectable. Both entries use the same class key and
 * must stay paired.
 */
package com.lorvelix.feature.assistant;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AssistantWebViewViewModel.class
)
public final class AssistantWebViewViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AssistantWebViewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AssistantWebViewViewModel vm);
  }

  /**
   * The value true carries no meaning of its own. Only the presence of the class key in the key
   * set matters.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AssistantWebViewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
