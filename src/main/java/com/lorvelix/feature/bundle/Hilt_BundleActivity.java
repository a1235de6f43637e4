/*
 * Injects a BundleActivity through the activity component once the activity's context becomes
 * available. The inject call happens at most once per instance.
 */
package com.lorvelix.feature.bundle;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorvelix.feature.common.BaseActivity;

public abstract class Hilt_BundleActivity extends BaseActivity {
  public boolean injected2 = false;

  public Hilt_BundleActivity() {
    // Registering in the constructor ensures injection runs on the first context callback, before
    // code that reads the injected fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectMembers();
      }
    });
  }

  @Override
  public final void injectMembers() {
    // This flag makes repeated calls do nothing. The cast assumes the concrete activity is a
    // BundleActivity.
    if (!injected2) {
      injected2 = true;
      ((BundleActivity_GeneratedInjector) this.generatedComponent()).inject((BundleActivity) this);
    }
  }
}
