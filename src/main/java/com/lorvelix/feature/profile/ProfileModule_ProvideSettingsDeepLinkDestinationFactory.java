package com.lorvelix.feature.profile;

import com.lorvelix.core.platform.DeepLinkDestination;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory typed to DeepLinkDestination; suppressions cover Kotlin-internal access, casts,
 * deprecation and nullness.
 */
@ScopeMetadata
@QualifierMetadata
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
public final class ProfileModule_ProvideSettingsDeepLinkDestinationFactory implements Factory<DeepLinkDestination> {
  @Override
  public DeepLinkDestination get() {
    throw null;
  }
}
