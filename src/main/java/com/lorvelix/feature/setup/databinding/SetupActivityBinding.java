package com.lorvelix.feature.setup.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so callers can reach the layout's root view through getRoot.
 */
public final class SetupActivityBinding implements ViewBinding {

  @Override
  public final View getRoot() {
    throw null;
  }
}
