package com.lorvelix.feature.root;

import com.lorvelix.feature.common.BaseActivity;

/** Superclass of RootActivity that injects its members once a context is available. */
public abstract class Hilt_RootActivity extends BaseActivity {
  /**
   * Becomes true on the first injectMembers call and is never reset.
   */
  public boolean injected = false;

  public Hilt_RootActivity() {
    super();
    // Injection is driven by the context-available callback.
    this.addOnContextAvailableListener(new Hilt_RootActivity$1(this));
  }

  /** Injects members into this instance; only the first call has an effect. */
  @Override
  public final void injectMembers() {
    if (!injected) {
      // The flag is set before inject, so a re-entrant call during injection does nothing.
      injected = true;
      ((RootActivity_GeneratedInjector) generatedComponent()).inject((RootActivity) this);
    }
  }
}
