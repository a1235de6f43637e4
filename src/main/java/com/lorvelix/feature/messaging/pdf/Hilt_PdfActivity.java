/*
 * Base class for PdfActivity that injects its members through the activity component once a
 * Context becomes available. The constructor registers the listener, so injection runs when the
 * context is attached.
 */
package com.lorvelix.feature.messaging.pdf;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorvelix.feature.common.BaseActivity;

public abstract class Hilt_PdfActivity extends BaseActivity {
  public boolean injected6 = false;

  public Hilt_PdfActivity() {
    super();
    // Inject once a context is attached to the activity.
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectMembers();
          }
        });
  }

  @Override
  public final void injectMembers() {
    // The injected6 flag is set before injecting, so repeated calls do nothing and members are
    // injected at most once per activity instance.
    if (!injected6) {
      injected6 = true;
      ((PdfActivity_GeneratedInjector)generatedComponent()).inject((PdfActivity) this);
    }
  }
}
