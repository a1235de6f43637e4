package com.lorvelix.feature.messaging;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MessageCreateThreadViewModel.class
)
public final class MessageCreateThreadViewModel_HiltModules {

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public static final class KeyModule {
  }
}
