/*
 * Callback that Hilt_SetupActivity's constructor registers; once the activity's context is
 * available, it triggers the activity's one-time member injection.
 */
package com.lorvelix.feature.setup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class SetupActivityContextListener implements OnContextAvailableListener {
  public final Hilt_SetupActivity activity;

  public SetupActivityContextListener(Hilt_SetupActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectMembers();
  }
}
