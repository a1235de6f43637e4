/*
 * View binding for the message_text_view layout, whose root is itself a TextView. inflate builds
 * the view and hands it to bind, which casts the root and stores it in both fields.
 */
package com.lorvelix.feature.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lorvelix.feature.messaging.R;

public final class MessageTextViewBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView secondaryTextView;

  public MessageTextViewBinding(@NonNull TextView rootView,
      @NonNull TextView secondaryTextView) {
    this.rootView = rootView;
    this.secondaryTextView = secondaryTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static MessageTextViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MessageTextViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and then added by hand, so bind always
    // receives the inflated root and never the parent. Passing true for attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.message_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageTextViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a TextView or the cast throws ClassCastException. rootView and
    // secondaryTextView end up as the same object.
    TextView secondaryTextView = (TextView) rootView;
    return new MessageTextViewBinding(secondaryTextView, secondaryTextView);
  }

}
