package com.lorvelix.feature.messaging.pdf;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * The two modules install into different components: binds in ViewModelComponent, key in
 * ActivityRetainedComponent.
 */
@OriginatingElement(topLevelClass = PdfViewModel.class)
public final class PdfViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {}

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {}
}
