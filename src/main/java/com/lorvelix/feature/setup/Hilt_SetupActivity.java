/*
 * Base for SetupActivity whose constructor registers a listener that injects the activity through
 * its component once a context exists.
 */
package com.lorvelix.feature.setup;

import com.lorvelix.feature.common.BaseActivity;

public abstract class Hilt_SetupActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SetupActivity() {
    addOnContextAvailableListener(new SetupActivityContextListener(this));
  }

  @Override
  public final void injectMembers() {
    // Repeat calls return here, so injection runs once.
    if (injected) {
      return;
    }
    injected = true;
    ((SetupActivity_GeneratedInjector) this.generatedComponent()).injectSetupActivity((SetupActivity) this);
  }
}
