/*
 * Listener that Hilt_RootActivity registers in its constructor; when the activity's context
 * becomes available it triggers member injection and ignores the context argument.
 */
package com.lorvelix.feature.root;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_RootActivity$1 implements OnContextAvailableListener {
  public final Hilt_RootActivity activity;

  public Hilt_RootActivity$1(Hilt_RootActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectMembers();
  }
}
