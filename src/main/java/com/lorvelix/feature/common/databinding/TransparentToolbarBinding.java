/*
 * Inflates or wraps the transparent toolbar layout: a Toolbar root with a title TextView found by
 * the id toolbarTitle. That id differs from the opaque toolbar's toolbar_title. Both inflate
 * overloads pass the inflated root to bind, which fails fast when the child is missing.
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
 * ViewBinding for the transparent toolbar layout: the toolbar and its title.
 */
public final class TransparentToolbarBinding implements ViewBinding {
  public final Toolbar rootView;

  public final TextView toolbarTitle;

  public TransparentToolbarBinding(Toolbar rootView, TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static TransparentToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TransparentToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs. Attaching to
    // the parent is done by hand afterwards.
    View root = inflater.inflate(R.layout.transparent_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TransparentToolbarBinding bind(View rootView) {
    TextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbarTitle);
    if (toolbarTitle == null) {
      // The exception names the missing id by its resource name, so the layout that lacks the
      // title is easy to find.
      String missingId = rootView.getResources().getResourceName(R.id.toolbarTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new TransparentToolbarBinding((Toolbar) rootView, toolbarTitle);
  }
}
