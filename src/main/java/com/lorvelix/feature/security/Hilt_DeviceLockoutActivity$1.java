/*
 * Listener registered by Hilt_DeviceLockoutActivity's constructor. Once the activity's context is
 * available it calls injectMembers, whose flag keeps repeat calls from injecting twice.
 */
package com.lorvelix.feature.security;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_DeviceLockoutActivity$1 implements OnContextAvailableListener {
  public final Hilt_DeviceLockoutActivity activity;

  public Hilt_DeviceLockoutActivity$1(Hilt_DeviceLockoutActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectMembers();
  }
}
