/*
 * Registers MessageThreadViewModel with Hilt's view model lookup. BindsModule maps the class to
 * the instance inside ViewModelComponent. KeyModule adds the same class key to the key set in
 * ActivityRetainedComponent.
 */
package com.lorvelix.feature.messaging;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MessageThreadViewModel.class
)
public final class MessageThreadViewModel_HiltModules {

  /**
   * Installed in ViewModelComponent, where view model instances are created.
   */
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MessageThreadViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MessageThreadViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent, so the key set is available without building the view
   * model.
   */
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MessageThreadViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; only the presence of the class key in the set matters.
      return true;
    }
  }
}
