/*
 * Registers PdfViewModel with Hilt in two parts. BindsModule, installed in ViewModelComponent,
 * puts the instance into the ViewModel map under its class key. KeyModule, installed in
 * ActivityRetainedComponent, adds the same class key to the key set.
 */
package com.lorvelix.feature.messaging.pdf;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = PdfViewModel.class)
public final class PdfViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PdfViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PdfViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PdfViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
