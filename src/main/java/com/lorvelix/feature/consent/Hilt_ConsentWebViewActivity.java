/*
 * Adds Hilt field injection to a ConsentWebViewActivity on top of BaseActivity. The constructor
 * registers a context listener. injectMembers, guarded by this class's own injected flag, injects
 * only on the first call.
 */
package com.lorvelix.feature.consent;

import com.lorvelix.feature.common.BaseActivity;

public abstract class Hilt_ConsentWebViewActivity extends BaseActivity {
    public boolean injected;

    public Hilt_ConsentWebViewActivity() {
        this.injected = false;
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new Hilt_ConsentWebViewActivity$1(this));
    }

    @Override
    public final void injectMembers() {
        if(!this.injected) {
            this.injected = true;
            ((ConsentWebViewActivity_GeneratedInjector)this.generatedComponent()).injectConsentWebViewActivity(((ConsentWebViewActivity)this));
        }
    }
}
