/*
 * Listener registered from Hilt_ConsentWebViewActivity's constructor. Once the activity has a
 * context, it calls injectMembers, which runs field injection for ConsentWebViewActivity.
 */
package com.lorvelix.feature.consent;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ConsentWebViewActivity$1 implements OnContextAvailableListener {
    public final Hilt_ConsentWebViewActivity activity;

    public Hilt_ConsentWebViewActivity$1(Hilt_ConsentWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectMembers();
    }
}
