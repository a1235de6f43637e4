package com.lorvelix.feature.bundle.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding for the bundle activity layout; it holds no view references.
 */
public final class BundleActivityBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
