/*
 * Inflates or wraps the bundle activity layout, whose root is a FrameLayout that serves as the
 * binding's only view. Both inflate overloads end in bind, which rejects a null root and then
 * casts it.
 */
package com.lorvelix.feature.bundle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.lorvelix.feature.bundle.R;

/**
 * ViewBinding for the bundle activity layout; it holds the root view only.
 */
public final class BundleActivityBinding implements ViewBinding {
  public final FrameLayout rootView;

  public BundleActivityBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static BundleActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BundleActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root rather than the parent, which is
    // what bind needs. Attaching, when asked for, is done by hand afterwards.
    View root = inflater.inflate(R.layout.bundle_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BundleActivityBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    return new BundleActivityBinding((FrameLayout) rootView);
  }
}
