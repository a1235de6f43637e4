/*
 * Inflates or wraps the bundle fragment layout, whose root view is itself a FragmentContainerView.
 * bind casts that root once and stores the same object in both fields, so primaryContainer,
 * fragmentContainer and getRoot all return one view.
 */
package com.lorvelix.feature.bundle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lorvelix.feature.bundle.R;

/**
 * Binding for the bundle fragment layout: its root is the fragment container, held in both fields.
 */
public final class BundleFragmentBinding implements ViewBinding {
  public final FragmentContainerView primaryContainer;

  public final FragmentContainerView fragmentContainer;

  public BundleFragmentBinding(FragmentContainerView primaryContainer,
      FragmentContainerView fragmentContainer) {
    this.primaryContainer = primaryContainer;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public final View getRoot() {
    return primaryContainer;
  }

  public static BundleFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BundleFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than the parent. The
    // optional attach happens afterwards through addView.
    View root = inflater.inflate(R.layout.bundle_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BundleFragmentBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;
    // The same reference goes in twice, so code using either field reaches the layout root.
    return new BundleFragmentBinding(fragmentContainer, fragmentContainer);
  }
}
