/*
 * Builds a ClearMessagingPreferencesLogoutWorkflow around a MessagingPreferences value. Each get
 * call reads that value from the provider and calls the constructor. No scope is recorded, and
 * nothing is cached here.
 */
package com.lorvelix.feature.messaging;

import dagger.internal.Provider;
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
  private final Provider<MessagingPreferences> messagingPreferencesProvider;

  // Private; create is the only way in, keeping the single provider as given.
  private ClearMessagingPreferencesLogoutWorkflow_Factory(Provider<MessagingPreferences> messagingPreferencesProvider) {
    this.messagingPreferencesProvider = messagingPreferencesProvider;
  }

  @Override
  public ClearMessagingPreferencesLogoutWorkflow get() {
    // A new workflow is constructed on every call; sharing one instance is up to the caller.
    return newInstance(messagingPreferencesProvider.get());
  }

  public static ClearMessagingPreferencesLogoutWorkflow_Factory create(Provider<MessagingPreferences> messagingPreferencesProvider) {
    return new ClearMessagingPreferencesLogoutWorkflow_Factory(messagingPreferencesProvider);
  }

  // Direct construction for callers that already hold a MessagingPreferences.
  public static ClearMessagingPreferencesLogoutWorkflow newInstance(MessagingPreferences messagingPreferences) {
    return new ClearMessagingPreferencesLogoutWorkflow(messagingPreferences);
  }
}
