/*
 * Registers a context-available listener in the constructor so that injection runs once a context
 * exists. inject casts generatedComponent to MessageThreadActivity_GeneratedInjector and is
 * guarded by injected, so it runs at most once.
 */
package com.lorvelix.feature.messaging;

import com.lorvelix.feature.common.BaseActivity;

public abstract class Hilt_MessageThreadActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_MessageThreadActivity() {
    addOnContextAvailableListener(new Hilt_MessageThreadActivity$1(this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      MessageThreadActivity_GeneratedInjector _injector = (MessageThreadActivity_GeneratedInjector) generatedComponent();
      _injector.injectMessageThreadActivity((MessageThreadActivity) this);
    }
  }
}
