/*
 * Base for SettingsActivity whose constructor registers a listener that injects the activity
 * through its component once a context exists.
 */
package com.lorvelix.feature.settings;

import com.lorvelix.feature.common.BaseActivity;

public abstract class Hilt_SettingsActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SettingsActivity() {
    addOnContextAvailableListener(new SettingsActivityContextListener(this));
  }

  @Override
  public final void injectMembers() {
    // The flag makes any later call return without injecting again.
    if (injected) {
      return;
    }
    injected = true;
    ((SettingsActivity_GeneratedInjector) this.generatedComponent()).injectSettingsActivity((SettingsActivity) this);
  }
}
