/*
 * Base class for ProfileActivity that registers an injection listener in its constructor and
 * injects fields through ProfileActivity_GeneratedInjector at most once.
 */
package com.lorvelix.feature.profile;

import com.lorvelix.feature.common.BaseActivity;

public abstract class Hilt_ProfileActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ProfileActivity() {
    super();
    addOnContextAvailableListener(new Hilt_ProfileActivity$1(this));
  }

  @Override
  public final void injectMembers() {
    // The cast to ProfileActivity fails at runtime if some other subclass extends this base.
    if (!injected) {
      injected = true;
      ((ProfileActivity_GeneratedInjector) generatedComponent()).inject((ProfileActivity) this);
    }
  }
}
