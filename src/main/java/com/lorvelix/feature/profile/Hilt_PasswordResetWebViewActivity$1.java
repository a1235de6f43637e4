/*
 * Listener that triggers member injection for its activity as soon as the activity reports that a
 * Context is available.
 */
package com.lorvelix.feature.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PasswordResetWebViewActivity$1 implements OnContextAvailableListener {
  public final Hilt_PasswordResetWebViewActivity activity;

  public Hilt_PasswordResetWebViewActivity$1(Hilt_PasswordResetWebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The context argument is ignored; only the timing of the callback matters.
    activity.injectMembers();
  }
}
