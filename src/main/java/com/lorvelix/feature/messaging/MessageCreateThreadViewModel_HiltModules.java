/*
 * Registers MessageCreateThreadViewModel with Hilt's view model lookup in two parts. BindsModule
 * puts the view model into a map keyed by its class inside ViewModelComponent. KeyModule adds the
 * same class key to a key set in ActivityRetainedComponent.
 */
package com.lorvelix.feature.messaging;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.LazyClassKey;
import dagger.multibindings.IntoMap;

@OriginatingElement(
    topLevelClass = MessageCreateThreadViewModel.class
)
public final class MessageCreateThreadViewModel_HiltModules {

  /**
   * Installed in ViewModelComponent, so the map entry exists only where view models are created.
   */
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MessageCreateThreadViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MessageCreateThreadViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent, where the key set can be read before any view model is
   * built.
   */
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MessageCreateThreadViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the presence of the class key in the set counts.
      return true;
    }
  }
}
