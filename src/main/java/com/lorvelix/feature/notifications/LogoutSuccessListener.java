/*
 * Adapts a Play services OnSuccessListener to a Kotlin Function1. The constructor always picks the
 * same shared callback instance, and onSuccess forwards the task result to it unchanged.
 */
package com.lorvelix.feature.notifications;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class LogoutSuccessListener implements OnSuccessListener {
    public final Function1 callback;

    public LogoutSuccessListener() {
        DeleteFCMTokenLogoutWorkflow$runLogout$2$1$1 instance = DeleteFCMTokenLogoutWorkflow$runLogout$2$1$1.INSTANCE;
        this.callback = instance;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.callback.invoke(obj);
    }
}
