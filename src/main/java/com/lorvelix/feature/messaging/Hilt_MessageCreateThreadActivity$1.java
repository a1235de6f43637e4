/*
 * Context-available listener holding its activity; when the context becomes available it calls the
 * activity's inject, which performs one-time field injection.
 */
package com.lorvelix.feature.messaging;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MessageCreateThreadActivity$1 implements OnContextAvailableListener {
  public final Hilt_MessageCreateThreadActivity activity;

  public Hilt_MessageCreateThreadActivity$1(Hilt_MessageCreateThreadActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
