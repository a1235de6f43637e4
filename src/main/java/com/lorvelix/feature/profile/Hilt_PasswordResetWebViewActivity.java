/*
 * Base for PasswordResetWebViewActivity that injects its fields at most once, from the
 * context-available callback it registers in the constructor, through the activity's injector
 * entry point.
 */
package com.lorvelix.feature.profile;

import com.lorvelix.feature.common.BaseActivity;

public abstract class Hilt_PasswordResetWebViewActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_PasswordResetWebViewActivity() {
    super();
    addOnContextAvailableListener(new Hilt_PasswordResetWebViewActivity$1(this));
  }

  @Override
  public final void injectMembers() {
    if (!injected) {
      // The flag is set before injecting, so a repeated call returns at once and never injects
      // twice.
      injected = true;
      ((PasswordResetWebViewActivity_GeneratedInjector) generatedComponent()).inject((PasswordResetWebViewActivity) this);
    }
  }
}
