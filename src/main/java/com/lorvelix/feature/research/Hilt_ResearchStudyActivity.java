/*
 * Base for ResearchStudyActivity that registers an injection callback during construction and
 * injects through ResearchStudyActivity_GeneratedInjector, guarded by the injected flag.
 */
package com.lorvelix.feature.research;

import com.lorvelix.feature.common.BaseActivity;

public abstract class Hilt_ResearchStudyActivity extends BaseActivity {
  /**
   * Set true on the first injectMembers call; after that, later calls return without injecting.
   */
  public boolean injected = false;

  public Hilt_ResearchStudyActivity() {
    super();
    addOnContextAvailableListener(new Hilt_ResearchStudyActivity$1(this));
  }

  @Override
  public final void injectMembers() {
    if (!injected) {
      injected = true;
      ((ResearchStudyActivity_GeneratedInjector) generatedComponent()).inject((ResearchStudyActivity) this);
    }
  }
}
