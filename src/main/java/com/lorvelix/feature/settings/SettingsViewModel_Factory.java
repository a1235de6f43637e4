/*
 * Dagger factory for SettingsViewModel, built from the notifications feature API. get fetches the
 * API from its provider and constructs a new view model each time through newInstance. The
 * BindsModule in SettingsViewModel_HiltModules maps the view model under its class key.
 */
package com.lorvelix.feature.settings;

import com.lorvelix.feature.notifications.api.NotificationsFeatureApi;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {

  /**
   * The only dependency, fetched anew on each get.
   */
  private final Provider<NotificationsFeatureApi> notificationsApiProvider;

  private SettingsViewModel_Factory(Provider<NotificationsFeatureApi> notificationsApiProvider) {
    this.notificationsApiProvider = notificationsApiProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance(notificationsApiProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<NotificationsFeatureApi> notificationsApiProvider) {
    return new SettingsViewModel_Factory(notificationsApiProvider);
  }

  public static SettingsViewModel newInstance(NotificationsFeatureApi notificationsApi) {
    return new SettingsViewModel(notificationsApi);
  }
}
