/*
 * Wraps the TextView from the markdown_text layout in a typed field. The inflate overloads create
 * the view and bind casts it, and getRoot returns that same view.
 */
package com.lorvelix.core.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorvelix.core.design.R;

/**
 * Implements ViewBinding over markdown_text.xml, whose root is the text view.
 */
public final class MarkdownTextBinding implements ViewBinding {
  public final TextView rootView;

  public MarkdownTextBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static MarkdownTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MarkdownTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the view is added to the
    // parent exactly once, by the explicit addView below. With attachToParent true and a null
    // parent, the addView call throws.
    View root = inflater.inflate(R.layout.markdown_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MarkdownTextBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the root is any view other than a TextView.
    return new MarkdownTextBinding((TextView) rootView);
  }
}
