/*
 * Binding for a layout where only the FrameLayout root is kept. inflate builds activity_init and
 * hands its root to bind, which wraps it without looking up any id.
 */
package com.lorvelix.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.lorvelix.me.R;

/**
 * View binding for activity_init.xml, the page InitActivity shows while it starts.
 */
public final class ActivityInitBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityInitBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the returned view is the layout's root. It is added
    // to parent afterwards only on request, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitBinding bind(@NonNull View rootView) {
    // No child view is looked up, so bind cannot fail on a missing id. A root that is not a
    // FrameLayout throws ClassCastException.
    return new ActivityInitBinding((FrameLayout) rootView);
  }
}
