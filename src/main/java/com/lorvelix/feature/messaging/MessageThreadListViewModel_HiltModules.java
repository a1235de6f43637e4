/*
 * Registers MessageThreadListViewModel for Hilt's view model lookup with two modules. BindsModule
 * maps the view model's class to the instance inside ViewModelComponent. KeyModule adds the same
 * class key to the key set in ActivityRetainedComponent.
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
    topLevelClass = MessageThreadListViewModel.class
)
public final class MessageThreadListViewModel_HiltModules {

  /**
   * Installed in ViewModelComponent, so the class-to-instance entry is available where view models
   * are created.
   */
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MessageThreadListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MessageThreadListViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent, where the set of known keys is read without building
   * any view model.
   */
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MessageThreadListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; what matters is that the class key is present in the set.
      return true;
    }
  }
}
