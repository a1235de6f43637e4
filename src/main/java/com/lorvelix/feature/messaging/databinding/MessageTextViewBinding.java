package com.lorvelix.feature.messaging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose root is itself a TextView; getRoot returns that same object.
 */
public final class MessageTextViewBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView secondaryTextView;

  /**
   * NonNull is not checked at runtime; null arguments are stored as given.
   */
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

}
