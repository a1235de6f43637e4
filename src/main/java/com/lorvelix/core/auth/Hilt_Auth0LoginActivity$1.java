/*
 * Listener, registered by the activity's constructor, that runs field injection when the
 * activity's context becomes available.
 */
package com.lorvelix.core.auth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_Auth0LoginActivity$1
    implements OnContextAvailableListener
{

    @Override
    public final void onContextAvailable(Context context)
    {
        // The injected flag is set before inject runs, so a second context callback does not
        // inject the fields again.
        if (!activity.injected)
        {
            activity.injected = true;
            ((Auth0LoginActivity_GeneratedInjector)activity.generatedComponent())
                .inject((Auth0LoginActivity)activity);
        }
    }

    public final Hilt_Auth0LoginActivity activity;

    public Hilt_Auth0LoginActivity$1(Hilt_Auth0LoginActivity this$0)
    {
        activity = this$0;
    }
}
