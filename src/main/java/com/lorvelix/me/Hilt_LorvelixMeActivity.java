package com.lorvelix.me;

import com.lorvelix.feature.common.BaseActivity;

public abstract class Hilt_LorvelixMeActivity extends BaseActivity {
  /**
   * Guards this class's inject(), so LorvelixMeActivity members are injected once per instance.
   */
  public boolean injected17 = false;

  public Hilt_LorvelixMeActivity() {
    addOnContextAvailableListener(new Hilt_LorvelixMeActivity$1(this));
  }

  /**
   * Overrides the BaseActivity hook; the constructor's listener calls it.
   */
  @Override
  public final void inject() {
    if (!injected17) {
      injected17 = true;
      ((LorvelixMeActivity_GeneratedInjector) generatedComponent()).injectLorvelixMeActivity((LorvelixMeActivity) this);
    }
  }
}
