package com.lorvelix.feature.common.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding for the transparent toolbar layout; it holds no view references.
 */
public final class TransparentToolbarBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
