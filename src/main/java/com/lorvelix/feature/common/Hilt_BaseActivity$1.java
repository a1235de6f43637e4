/*
 * Context-available listener that Hilt_BaseActivity registers from its constructor. When the
 * activity receives its context, it calls back into injectMembers to run field injection.
 */
package com.lorvelix.feature.common;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_BaseActivity$1 implements OnContextAvailableListener {
    public final Hilt_BaseActivity activity;

    public Hilt_BaseActivity$1(Hilt_BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectMembers();
    }
}
