/*
 * Lets the user enter a date whose day and month may be left out, using three numeric text fields
 * read as ints, with -1 meaning the field is empty. createContentView builds viewBinding, and
 * onViewCreated registers the fragment as a TextWatcher on all three fields. Every edit then
 * clears errors with showError(null) before calling updateAnswerState. The validation, range and
 * answer overrides read the fields fresh each time and take the optional-part rules, messages and
 * labels from dateConfig. viewBinding exists only between createContentView and onDestroyView, so
 * any of these reads outside that window fails.
 */
package com.lorvelix.feature.survey;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvelix.core.design.LorvelixTextInputLayout;
import com.lorvelix.feature.survey.databinding.PartialDateQuestionFragmentBinding;

import dagger.hilt.android.AndroidEntryPoint;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.YearMonth;

import raldano.app.bff.api.v1.BundleServiceOuterClass;

/**
 * Date fragment providing three text boxes to enter day/month/year partial dates (when day and/or
 * month can be optionally missing).
 */
@AndroidEntryPoint
public class PartialDateQuestionFragment extends Hilt_PartialDateQuestionFragment
    implements TextWatcher {

  /**
   * Stored in the saved Date for a missing day or month; restoreAnswer maps 0 back to an empty
   * field.
   */
  public static final int ZERO_VALUE = 0;

  public PartialDateQuestionFragmentBinding viewBinding;

  public PartialDateQuestionFragment() {
    injected = false;
  }

  /**
   * Sets a blank error on the layout so that it is flagged as invalid without showing an error
   * message of its own.
   */
  public static void flagLayoutError(@NonNull TextInputLayout textInputLayout) {
    // The visible message is written once to errorOutput by showError, and showError(null) removes
    // these per-field flags.
    textInputLayout.setError(" ");
  }

  @Override
  public final boolean isAnswerValid() {
    // True as soon as any one field holds a number; all three empty gives false.
    return getYearValue() != -1 || getMonthValue() != -1 || getDayValue() != -1;
  }

  @Override
  public final boolean isQuestionCompletable() {
    // The year is always required; a missing month or day is accepted only if dateConfig marks
    // that part optional. Example: year 2000 and day 5 with no month passes when months are
    // optional.
    return getYearValue() != -1
        && (getMonthValue() != -1 || dateConfig.getDateFormat().getMonthOptional())
        && (getDayValue() != -1 || dateConfig.getDateFormat().getDayOptional());
  }

  @Override
  public final View createContentView(LayoutInflater inflater, @Nullable Bundle savedInstanceState) {
    // missingId is moved forward before each lookup, so the exception below names the first view
    // the layout lacks; for example, if month_field is absent the nesting stops with missingId set
    // to month_field.
    View view = inflater.inflate(R.layout.partial_date_question_fragment, null, false);
    // Tracks the ID of the view being looked up, for the error message if it is missing.
    int missingId = R.id.day_field;
    TextInputEditText dayField = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.day_field);
    if (dayField != null) {
      missingId = R.id.day_field_layout;
      LorvelixTextInputLayout dayFieldLayout = (LorvelixTextInputLayout) ViewBindings.findChildViewById(view, R.id.day_field_layout);
      if (dayFieldLayout != null) {
        missingId = R.id.error_output;
        TextView errorOutput = (TextView) ViewBindings.findChildViewById(view, R.id.error_output);
        if (errorOutput != null) {
          missingId = R.id.month_field;
          TextInputEditText monthField = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.month_field);
          if (monthField != null) {
            missingId = R.id.month_field_layout;
            LorvelixTextInputLayout monthFieldLayout =
                (LorvelixTextInputLayout) ViewBindings.findChildViewById(view, R.id.month_field_layout);
            if (monthFieldLayout != null) {
              missingId = R.id.year_field;
              TextInputEditText yearField = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.year_field);
              if (yearField != null) {
                missingId = R.id.year_field_layout;
                LorvelixTextInputLayout yearFieldLayout =
                    (LorvelixTextInputLayout) ViewBindings.findChildViewById(view, R.id.year_field_layout);
                if (yearFieldLayout != null) {
                  // The layout root must be a LinearLayout for this cast.
                  LinearLayout root = (LinearLayout) view;
                  viewBinding =
                      new PartialDateQuestionFragmentBinding(
                          root,
                          dayField,
                          dayFieldLayout,
                          errorOutput,
                          monthField,
                          monthFieldLayout,
                          yearField,
                          yearFieldLayout);
                  return root;
                }
              }
            }
          }
        }
      }
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }

  @Override
  public final void populateAnswer(raldano.app.bff.api.v1.BundleServiceOuterClass.Answer.Builder builder) {
    int day = getDayValue();
    int month = getMonthValue();
    int year = getYearValue();

    // Leading zeros are dropped by parsing (e.g., 01/2000 is stored the same as 1/2000).
    boolean hasDay = day != -1;
    boolean hasMonth = month != -1;
    boolean hasYear = year != -1;

    // Only two shapes are saved: a year alone, or a year and month with or without a day. Example:
    // month 3 and year 2000 saves day 0, month 3, year 2000, while day 5 with year 2000 and no
    // month, or anything without a year, leaves the builder untouched.
    if ((hasYear && !hasMonth && !hasDay) || (hasYear && hasMonth)) {
      // A year alone, or a year with a month, is populated; missing parts are stored as 0.
      builder.setDate(
          BundleServiceOuterClass.Date.newBuilder()
              .setDay(hasDay ? day : ZERO_VALUE)
              .setMonth(hasMonth ? month : ZERO_VALUE)
              .setYear(year)
              .build());
    }
  }

  /** Restores as much information as possible. */
  @Override
  public final void restoreAnswer(raldano.app.bff.api.v1.BundleServiceOuterClass.Answer answer) {
    // Without a saved date, the fields keep whatever they hold.
    if (answer.hasDate()) {
      BundleServiceOuterClass.Date date = answer.getDate();
      int day = date.getDay();
      int month = date.getMonth();
      int year = date.getYear();

      // 0 restores as an empty field, so a saved year-only date shows blank day and month boxes.
      viewBinding.dayField.setText(day == 0 ? "" : Integer.toString(day));
      viewBinding.monthField.setText(month == 0 ? "" : Integer.toString(month));
      viewBinding.yearField.setText(year == 0 ? "" : Integer.toString(year));
    }
  }

  @Override
  public final boolean isOnOrAfter(LocalDate minimum) {
    int year = getYearValue();
    int month = getMonthValue();
    int day = getDayValue();

    boolean hasDay = day != -1;
    boolean hasMonth = month != -1;
    boolean hasYear = year != -1;

    // LocalDate.of throws DateTimeException for an impossible date such as day 31 of month 2, and
    // that exception reaches the caller.
    if (hasDay && hasMonth && hasYear) {
      LocalDate answer = LocalDate.of(year, month, day);
      return answer.isAfter(minimum) || answer.isEqual(minimum);
    }

    // A day given without a month is ignored, so day 5 with year 2000 falls through to the
    // year-only check, and with no year at all the result is false. Example: minimum 2000-03-15
    // and answer 3/2000 give equal YearMonths, so the result is true.
    if (hasMonth && hasYear) {
      YearMonth answer = YearMonth.of(year, month);
      // Truncate the day for comparison
      YearMonth thresholdYearMonth = YearMonth.from(minimum);
      return answer.isAfter(thresholdYearMonth) || answer.equals(thresholdYearMonth);
    }

    // If only a year is given, regard the date as valid even if it's the threshold's year.
    return hasYear && year >= minimum.getYear();
  }

  @Override
  public final boolean isOnOrBefore(LocalDate maximum) {
    int year = getYearValue();
    int month = getMonthValue();
    int day = getDayValue();

    boolean hasDay = day != -1;
    boolean hasMonth = month != -1;
    boolean hasYear = year != -1;

    // Same shape as isOnOrAfter with the comparison reversed; for example, maximum 2000-03-15 and
    // answer 16/3/2000 gives false, while 3/2000 alone gives true.
    if (hasDay && hasMonth && hasYear) {
      LocalDate answer = LocalDate.of(year, month, day);
      return answer.isBefore(maximum) || answer.isEqual(maximum);
    }

    if (hasMonth && hasYear) {
      YearMonth answer = YearMonth.of(year, month);
      // Truncate the day for comparison
      YearMonth thresholdYearMonth = YearMonth.from(maximum);
      return answer.isBefore(thresholdYearMonth) || answer.equals(thresholdYearMonth);
    }

    // If only a year is given, regard the date as valid even if it's the threshold's year.
    return hasYear && year <= maximum.getYear();
  }

  /**
   * Returns whether the individual date parts are of valid range, and if the whole date is a valid
   * calendar date.
   */
  @Override
  public final boolean isInputValid() {
    // Every range check runs before returning, so all bad fields are flagged at once, while
    // showError overwrites the text each time and leaves the last failing part's message visible.
    // Example: day 40, month 3 and an empty year flag the day and year layouts but show only the
    // year message.
    BundleServiceOuterClass.DateValidation dateValidation = dateConfig.getDateValidation();
    boolean metaConditionsMet = true;
    int day = getDayValue();

    // A day should be between 1-31, or undefined (-1).
    boolean isDayValid = (day >= 1 && day <= 31) || day == -1;

    if (!isDayValid) {
      flagLayoutError(viewBinding.dayFieldLayout);
      showError(dateValidation.getInvalidDayValidationErrorText());
      metaConditionsMet = false;
    }
    // The month may only be omitted if both day and month are optional and the day is omitted too.
    boolean monthOmitted = getMonthValue() == -1;
    // Example: day 5, no month and year 2000 is rejected even when both parts are optional,
    // because a day needs its month.
    boolean monthInvalidButAllowed = monthOmitted &&
        dateConfig.getDateFormat().getDayOptional() &&
        dateConfig.getDateFormat().getMonthOptional() &&
        getDayValue() == -1;
    if (monthOmitted && !monthInvalidButAllowed) {
      flagLayoutError(viewBinding.monthFieldLayout);
      showError(dateValidation.getInvalidMonthValidationErrorText());
      metaConditionsMet = false;
    }
    // The year should be 4 digits.
    if (getYearValue() < 1000) {
      // An empty year (-1) lands here too, as does any one- to three-digit year.
      flagLayoutError(viewBinding.yearFieldLayout);
      showError(dateValidation.getInvalidYearValidationErrorText());
      metaConditionsMet = false;
    }

    if (!metaConditionsMet) {
      return false;
    }

    boolean valid = false;
    try {
      // Missing parts default to 1 so that only the supplied ones are checked as a calendar date.
      // Example: 29/2/2001 throws and flags all three fields, 29/2/2000 passes, and month 13,
      // which the earlier checks let through, fails here.
      LocalDate.of(
          getYearValue(),
          getMonthValue() == -1 ? 1 : getMonthValue(),
          getDayValue() == -1 ? 1 : getDayValue());
      valid = true;
    } catch (DateTimeException e) {
      flagLayoutError(viewBinding.dayFieldLayout);
      flagLayoutError(viewBinding.monthFieldLayout);
      flagLayoutError(viewBinding.yearFieldLayout);
      showError(dateValidation.getInvalidDateValidationErrorText());
    }
    return valid;
  }

  @Override
  public final void showError(@Nullable String message) {
    // An empty or null message hides the text view, but only null also clears the field flags, so
    // showError("") hides the text and keeps the layouts marked.
    viewBinding.errorOutput.setText(message);
    viewBinding.errorOutput.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);

    if (message == null) {
      viewBinding.dayFieldLayout.setError(null);
      viewBinding.monthFieldLayout.setError(null);
      viewBinding.yearFieldLayout.setError(null);
    }
  }

  /** Gets the value of the day field, or -1 if undefined. */
  public final int getDayValue() {
    String day = viewBinding.dayField.getText().toString();
    // Integer.parseInt throws NumberFormatException for any text that is not a plain integer;
    // leading zeros parse away, so "01" gives 1.
    return day.isEmpty() ? -1 : Integer.parseInt(day);
  }

  /** Gets the value of the month field, or -1 if undefined. */
  public final int getMonthValue() {
    String month = viewBinding.monthField.getText().toString();
    return month.isEmpty() ? -1 : Integer.parseInt(month);
  }

  public final int getYearValue() {
    String year = viewBinding.yearField.getText().toString();
    return year.isEmpty() ? -1 : Integer.parseInt(year);
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {}

  /** Clears any previous error on any text changes. */
  @Override
  public final void afterTextChanged(Editable s) {
    // Clearing first means a stale message never survives an edit, even if the new value is still
    // invalid.
    showError(null);
    updateAnswerState();
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Releases the view references; getters and showError must not run after this.
    viewBinding = null;
  }

  @Override
  public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The fragment itself is the listener, so edits on any of the three fields reach
    // afterTextChanged.
    viewBinding.dayField.addTextChangedListener(this);
    viewBinding.monthField.addTextChangedListener(this);
    viewBinding.yearField.addTextChangedListener(this);

    // Without partial date content, the layouts keep whatever hints and end-icon actions the
    // layout file defines.
    if (dateConfig.hasPartialDateContent()) {
      BundleServiceOuterClass.PartialDateContent partialDateContent =
          dateConfig.getPartialDateContent();
      TextInputLayout textInputLayout = viewBinding.dayFieldLayout;
      textInputLayout.setHint(partialDateContent.getDayLabelText());
      // Clearing with setText(null) is an edit too, so it triggers afterTextChanged and clears
      // errors.
      textInputLayout.setEndIconOnClickListener(
          v -> viewBinding.dayField.setText(null));

      textInputLayout = viewBinding.monthFieldLayout;
      textInputLayout.setHint(partialDateContent.getMonthLabelText());
      textInputLayout.setEndIconOnClickListener(
          v -> viewBinding.monthField.setText(null));

      textInputLayout = viewBinding.yearFieldLayout;
      textInputLayout.setHint(partialDateContent.getYearLabelText());
      textInputLayout.setEndIconOnClickListener(
          v -> viewBinding.yearField.setText(null));
    }
  }
}
