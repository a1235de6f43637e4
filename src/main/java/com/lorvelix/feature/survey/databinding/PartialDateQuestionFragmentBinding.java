/*
 * Holds direct references to a day, month and year date entry, where each part is an editable text
 * field paired with the text input layout that wraps it, plus a text view for an error message and
 * the LinearLayout returned as the root. The constructor only stores what it is given. There is no
 * inflate or bind here, so whoever builds this must find each view and pass it in.
 */
package com.lorvelix.feature.survey.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for partial_date_question_fragment.xml; PartialDateQuestionFragment looks the views up itself.
 */
public final class PartialDateQuestionFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText dayField;

  @NonNull
  public final TextInputLayout dayFieldLayout;

  @NonNull
  public final TextView errorOutput;

  @NonNull
  public final TextInputEditText monthField;

  @NonNull
  public final TextInputLayout monthFieldLayout;

  @NonNull
  public final TextInputEditText yearField;

  @NonNull
  public final TextInputLayout yearFieldLayout;

  public PartialDateQuestionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText dayField,
      @NonNull TextInputLayout dayFieldLayout,
      @NonNull TextView errorOutput,
      @NonNull TextInputEditText monthField,
      @NonNull TextInputLayout monthFieldLayout,
      @NonNull TextInputEditText yearField,
      @NonNull TextInputLayout yearFieldLayout) {
    this.rootView = rootView;
    this.dayField = dayField;
    this.dayFieldLayout = dayFieldLayout;
    this.errorOutput = errorOutput;
    this.monthField = monthField;
    this.monthFieldLayout = monthFieldLayout;
    this.yearField = yearField;
    this.yearFieldLayout = yearFieldLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same LinearLayout that was given to the constructor, so attaching the binding
    // attaches exactly that view.
    return rootView;
  }
}
