/*
 * Listener added by the constructor of Hilt_InitActivity. On context availability it casts the
 * activity's component to InitActivity_GeneratedInjector and injects InitActivity.
 */
package com.lorvelix.me;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_InitActivity$1 implements OnContextAvailableListener {
  public Hilt_InitActivity$1(Hilt_InitActivity initActivity) {
    this.activity = initActivity;
  }
  public final Hilt_InitActivity activity;

  // Injects the activity once, when its context becomes available.
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_InitActivity activity = this.activity;
    if (!activity.injected) {
      // The flag is raised before the cast and the call, so a repeated callback never injects
      // twice.
      activity.injected = true;
      ((InitActivity_GeneratedInjector) activity.generatedComponent()).injectInitActivity((InitActivity) activity);
    }
  }
}
