/*
 * Inflates or wraps the opaque toolbar layout, whose root is a Toolbar holding a TextView with id
 * toolbar_title. Both inflate overloads end in bind. bind looks the title up among the root's
 * children and fails fast when it is absent.
 */
package com.lorvelix.feature.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelix.feature.common.R;

/**
 * ViewBinding for the opaque toolbar layout: the toolbar and its title.
 */
public final class OpaqueToolbarBinding implements ViewBinding {
  public final Toolbar rootView;

  public final TextView toolbarTitle;

  public OpaqueToolbarBinding(Toolbar rootView, TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static OpaqueToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OpaqueToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.opaque_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OpaqueToolbarBinding bind(View rootView) {
    // If the title is not found, the exception message carries the resource name of the missing id
    // rather than its bare integer value.
    TextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
    if (toolbarTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.toolbar_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast throws ClassCastException when the layout's root is not a Toolbar.
    return new OpaqueToolbarBinding((Toolbar) rootView, toolbarTitle);
  }
}
