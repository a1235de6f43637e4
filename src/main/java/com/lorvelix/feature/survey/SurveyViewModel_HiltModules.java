/*
 * Registers SurveyViewModel with Hilt's ViewModel support through two modules keyed by the
 * SurveyViewModel class. BindsModule, in ViewModelComponent, puts the instance into the
 * HiltViewModelMap. KeyModule, in ActivityRetainedComponent, adds the class to the key set with
 * value true.
 */
package com.lorvelix.feature.survey;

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
    topLevelClass = SurveyViewModel.class
)
public final class SurveyViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SurveyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SurveyViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SurveyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
