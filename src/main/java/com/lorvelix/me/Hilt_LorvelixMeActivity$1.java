/*
 * Listener added by the constructor of Hilt_LorvelixMeActivity. It calls the activity's inject(),
 * where the injected17 flag stops a second injection.
 */
package com.lorvelix.me;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_LorvelixMeActivity$1 implements OnContextAvailableListener {
  public Hilt_LorvelixMeActivity$1(Hilt_LorvelixMeActivity lorvelixMeActivity) {
    this.activity = lorvelixMeActivity;
  }
  public final Hilt_LorvelixMeActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
