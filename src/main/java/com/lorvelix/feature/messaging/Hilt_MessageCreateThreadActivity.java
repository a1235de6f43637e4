/*
 * Adds a context-available listener in the constructor so that injection runs once the activity's
 * context exists. inject casts generatedComponent to MessageCreateThreadActivity_GeneratedInjector
 * and is guarded by the injected flag, so repeated dispatches inject only once.
 */
package com.lorvelix.feature.messaging;

import com.lorvelix.feature.common.BaseActivity;

public abstract class Hilt_MessageCreateThreadActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_MessageCreateThreadActivity() {
    addOnContextAvailableListener(new Hilt_MessageCreateThreadActivity$1(this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      MessageCreateThreadActivity_GeneratedInjector _injector = (MessageCreateThreadActivity_GeneratedInjector) generatedComponent();
      _injector.injectMessageCreateThreadActivity((MessageCreateThreadActivity) this);
    }
  }
}
