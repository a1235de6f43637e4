/*
 * Wraps the compose question layout, whose root is a ComposeView, and exposes that one view as the
 * binding root and through both fields.
 */
package com.lorvelix.feature.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.lorvelix.me.R;

public final class ComposeQuestionFragmentBinding implements ViewBinding {
  public final ComposeView primaryCompose;
  public final ComposeView secondaryCompose;

  public ComposeQuestionFragmentBinding(
      ComposeView primaryCompose, ComposeView secondaryCompose) {
    this.primaryCompose = primaryCompose;
    this.secondaryCompose = secondaryCompose;
  }

  public static ComposeQuestionFragmentBinding inflate(LayoutInflater layoutInflater) {
    // Inflating without a parent gives the root no parent layout params. A null result is reported
    // as a NullPointerException, and a root of any other type fails the cast with a
    // ClassCastException.
    View root = layoutInflater.inflate(R.layout.compose_question_fragment, /* root= */ null, /* attachToRoot= */ false);
    if (root == null) {
      throw new NullPointerException("rootView");
    }
    ComposeView primaryCompose = (ComposeView) root;
    // The layout's root is its only compose view, so it backs both fields.
    return new ComposeQuestionFragmentBinding(primaryCompose, primaryCompose);
  }

  @Override
  public View getRoot() {
    return primaryCompose;
  }
}
