/*
 * Callback that Hilt_SettingsActivity's constructor registers; when the activity's context becomes
 * available, it starts the activity's one-time member injection.
 */
package com.lorvelix.feature.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class SettingsActivityContextListener implements OnContextAvailableListener {
  public final Hilt_SettingsActivity activity;

  public SettingsActivityContextListener(Hilt_SettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectMembers();
  }
}
