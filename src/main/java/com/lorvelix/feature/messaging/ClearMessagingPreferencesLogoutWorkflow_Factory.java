package com.lorvelix.feature.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClearMessagingPreferencesLogoutWorkflow_Factory implements Factory<ClearMessagingPreferencesLogoutWorkflow> {
  @Override
  public ClearMessagingPreferencesLogoutWorkflow get() {
    throw null;
  }
}
