/*
 * Supplies the String qualified as UserGuideUrl, which ProfileViewModel_Factory lists among its
 * qualifiers, by calling ProfileModule.INSTANCE.provideUserGuideUrl through a single shared
 * factory.
 */
package com.lorvelix.feature.profile;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier separates this String binding from any other String in the graph; without it
 * Dagger could not tell which one to inject.
 */
@ScopeMetadata
@QualifierMetadata("com.lorvelix.feature.profile.UserGuideUrl")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ProfileModule_ProvideUserGuideUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideUserGuideUrl();
  }

  public static ProfileModule_ProvideUserGuideUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideUserGuideUrl() {
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideUserGuideUrl());
  }

  public static final class InstanceHolder {
    static final ProfileModule_ProvideUserGuideUrlFactory INSTANCE = new ProfileModule_ProvideUserGuideUrlFactory();
  }
}
