/*
 * Context-available listener that Hilt_ForcedLogoutActivity adds in its constructor. It keeps a
 * reference to that activity and routes the callback into the activity component's
 * ForcedLogoutActivity injector.
 */
package com.lorvelix.me;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ForcedLogoutActivity$1 implements OnContextAvailableListener {
  public Hilt_ForcedLogoutActivity$1(Hilt_ForcedLogoutActivity forcedLogoutActivity) {
    this.activity = forcedLogoutActivity;
  }
  public final Hilt_ForcedLogoutActivity activity;

  // Injects the activity once, when its context becomes available.
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_ForcedLogoutActivity activity = this.activity;
    if (!activity.injected) {
      // Set before injecting, so a second callback skips injection even if the first attempt
      // throws.
      activity.injected = true;
      ((ForcedLogoutActivity_GeneratedInjector) activity.generatedComponent()).injectForcedLogoutActivity((ForcedLogoutActivity) activity);
    }
  }
}
