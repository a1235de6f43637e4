/*
 * Inflates and binds the numeric question layout. Both inflate overloads end in bind, which looks
 * up each of the six views by ID under the root and throws naming the first one it can't find. A
 * binding only exists once every view is found, so its fields are never null.
 */
package com.lorvelix.feature.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvelix.feature.survey.R;

/**
 * View binding for numeric_question_fragment.xml: b, c and d are the first field, its layout and its unit
 * drop-down; e, f and g the second (hidden unless the question is compound).
 */
public final class NumericQuestionFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText b;

  @NonNull
  public final TextInputLayout c;

  @NonNull
  public final ComposeView d;

  @NonNull
  public final TextInputEditText e;

  @NonNull
  public final TextInputLayout f;

  @NonNull
  public final ComposeView g;

  public NumericQuestionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText b,
      @NonNull TextInputLayout c,
      @NonNull ComposeView d,
      @NonNull TextInputEditText e,
      @NonNull TextInputLayout f,
      @NonNull ComposeView g) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, leaving layout params to whoever adds the root
   * later.
   */
  @NonNull
  public static NumericQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the inflated root itself is returned and bound. Adding it by hand
   * afterwards means parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static NumericQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.numeric_question_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumericQuestionFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was missing.
    // Code after the block runs only on failure, because success returns from inside it.
    missingId: {
      id = R.id.first_field;
      TextInputEditText b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.first_field_layout;
      TextInputLayout c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.first_unit_dropdown;
      ComposeView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.second_field;
      TextInputEditText e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.second_field_layout;
      TextInputLayout f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.second_unit_dropdown;
      ComposeView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      // The cast holds only while the layout's root element is a LinearLayout.
      return new NumericQuestionFragmentBinding((LinearLayout) rootView, b, c, d, e, f, g);
    }
    // The exception names the missing resource, for example its entry name such as
    // second_unit_dropdown, not the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
