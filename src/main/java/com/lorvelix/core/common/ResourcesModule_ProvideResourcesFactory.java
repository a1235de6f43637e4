/*
 * Dagger factory that gets the app's Resources by passing the application Context to
 * ResourcesModule. get reads the context, and provideResources calls the module, with
 * checkNotNullFromProvides throwing NullPointerException on a null result. Without a declared
 * scope, the module method runs for every injection request.
 */
package com.lorvelix.core.common;

import android.content.res.Resources;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class ResourcesModule_ProvideResourcesFactory implements Factory<Resources> {
  private final Provider<Context> contextProvider;

  private ResourcesModule_ProvideResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Resources get() {
    return provideResources(contextProvider.get());
  }

  public static ResourcesModule_ProvideResourcesFactory create(Provider<Context> contextProvider) {
    return new ResourcesModule_ProvideResourcesFactory(contextProvider);
  }

  /**
   * Callers outside Dagger can use this static method to get the same null check.
   */
  public static Resources provideResources(Context context) {
    return Preconditions.checkNotNullFromProvides(ResourcesModule.INSTANCE.provideResources(context));
  }
}
