/*
 * Wraps the root FrameLayout of the setup_activity layout as a ViewBinding; both inflate overloads
 * end in bind, which rejects a null view and casts it to FrameLayout.
 */
package com.lorvelix.feature.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.lorvelix.feature.setup.R;

public final class SetupActivityBinding implements ViewBinding {
  public final FrameLayout rootView;

  public SetupActivityBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SetupActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SetupActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself, which bind needs, and the root is
    // then added to the parent by hand when asked.
    View root = inflater.inflate(R.layout.setup_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SetupActivityBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new SetupActivityBinding((FrameLayout) rootView);
  }
}
