/*
 * Listener that calls ProfileActivity's injectMembers when the activity's Context becomes
 * available, ignoring the Context value itself.
 */
package com.lorvelix.feature.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ProfileActivity$1 implements OnContextAvailableListener {
  public final Hilt_ProfileActivity activity;

  public Hilt_ProfileActivity$1(Hilt_ProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectMembers();
  }
}
