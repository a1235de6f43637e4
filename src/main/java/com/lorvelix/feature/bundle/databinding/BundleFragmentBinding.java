package com.lorvelix.feature.bundle.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the bundle fragment layout, with a primary and a secondary fragment container.
 */
public final class BundleFragmentBinding implements ViewBinding {
  public final FragmentContainerView primaryContainer;

  public final FragmentContainerView secondaryContainer;

  public BundleFragmentBinding(FragmentContainerView primaryContainer,
      FragmentContainerView secondaryContainer) {
    this.primaryContainer = primaryContainer;
    this.secondaryContainer = secondaryContainer;
  }

  @Override
  public final View getRoot() {
    // The primary container also serves as the root view.
    return primaryContainer;
  }
}
