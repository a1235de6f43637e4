/*
 * Holds the date-time question layout's root and its two text fields with their layouts. The views
 * are handed in ready-made through the constructor, so this class does no lookup or inflation of
 * its own.
 */
package com.lorvelix.feature.survey.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for date_time_question_fragment.xml; DateTimeQuestionFragment looks the views up itself.
 */
public final class DateTimeQuestionFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText dateEditText;

  @NonNull
  public final TextInputLayout dateInputLayout;

  @NonNull
  public final TextInputEditText timeEditText;

  @NonNull
  public final TextInputLayout timeInputLayout;

  /**
   * Stores the given views unchanged, and each must be non-null.
   */
  public DateTimeQuestionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText dateEditText,
      @NonNull TextInputLayout dateInputLayout,
      @NonNull TextInputEditText timeEditText,
      @NonNull TextInputLayout timeInputLayout) {
    this.rootView = rootView;
    this.dateEditText = dateEditText;
    this.dateInputLayout = dateInputLayout;
    this.timeEditText = timeEditText;
    this.timeInputLayout = timeInputLayout;
  }

  /**
   * Returns the LinearLayout passed in as the root, which is what a fragment returns as its view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
