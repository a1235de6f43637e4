package com.lorvelix.feature.common.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding for the opaque toolbar layout; it holds no view references.
 */
public final class OpaqueToolbarBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
