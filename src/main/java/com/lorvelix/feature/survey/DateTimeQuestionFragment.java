/*
 * Survey question fragment that collects a date and a time in text fields fed by Material date and
 * time pickers, and turns them into a DateTime answer. onCreate runs after the base class has read
 * the date settings; it then reads the time format and validation and seeds the selection from the
 * injected clock or from the saved Bundle. createContentView binds the four views, applies hints
 * and re-hooks pickers that the fragment manager restored. FullDateQuestionFragment hides the time
 * field and TimeQuestionFragment the date field. Whether a field is answered is judged from its
 * text, not from selectedDate or selectedTime, which onCreate always fills.
 */
package com.lorvelix.feature.survey;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.util.Supplier;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.lorvelix.core.design.LorvelixTextInputLayout;
import com.lorvelix.core.logging.LorvelixLogger;
import com.lorvelix.feature.survey.databinding.DateTimeQuestionFragmentBinding;

import dagger.hilt.android.AndroidEntryPoint;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.TimeZone;

import javax.inject.Inject;

import raldano.app.bff.api.v1.BundleServiceOuterClass;

@AndroidEntryPoint
public class DateTimeQuestionFragment extends Hilt_DateTimeQuestionFragment {
  /**
   * createContentView finds restored pickers by these tags, so a picker must be added under the
   * same tag to be found again.
   */
  public static final String DATE_PICKER_TAG = "DateTimeQuestionFragment" + "DatePicker";
  public static final String TIME_PICKER_TAG = "DateTimeQuestionFragment" + "TimePicker";

  /**
   * Keys for the saved selection, prefixed with the class name because the same Bundle also
   * receives the superclasses' saved state.
   */
  public static final String EPOCH_DAY_KEY = "DateTimeQuestionFragment" + "EpochDay";
  public static final String HOUR_KEY = "DateTimeQuestionFragment" + "Hour";
  public static final String MINUTE_KEY = "DateTimeQuestionFragment" + "Minute";

  public DateTimeQuestionFragmentBinding binding;

  /**
   * These hold a value from onCreate onward, even before the user picks anything; an empty answer
   * shows only as an empty text field.
   */
  public LocalDate selectedDate;
  public LocalTime selectedTime;

  /**
   * Null when the question has neither a time config nor a date-time config, and
   * isAnswerDisplayable then skips the time bounds.
   */
  public BundleServiceOuterClass.TimeConfig timeConfig;
  public DateTimeFormatter timeFormatter;

  /**
   * Kept only while the view exists so that onDestroyView can remove their listeners.
   */
  public MaterialDatePicker datePicker;
  public MaterialTimePicker timePicker;

  /**
   * Supplies the Clock for the first selection; injection happens on attach, which comes before
   * onCreate reads it.
   */
  @Inject public Supplier<Clock> clockSupplier;

  /**
   * Returns false only for FullDateQuestionFragment instances, unless a subclass overrides it.
   */
  public boolean showsTime() {
    return !(this instanceof FullDateQuestionFragment);
  }

  @Override
  public final void showError(String error) {
    binding.dateInputLayout.setError(error);
  }

  @Override
  public final boolean isInputValid() {
    // If only one of the date and time input fields is shown, there is nothing else to check.
    if (this instanceof TimeQuestionFragment || !showsTime()) {
      return true;
    }

    var hasDate = hasDate();
    var hasTime = hasTime();
    // When exactly one field is filled, the error goes on the empty field and uses the message
    // from the config of the missing part.
    if (hasDate && !hasTime) {
      var errorText =
          timeConfig.getTimeValidation().getInvalidTimeValidationErrorText();
      binding.timeInputLayout.setError(errorText);
      return false;
    }
    if (!hasDate && hasTime) {
      var errorText =
          dateConfig.getDateValidation().getInvalidDateValidationErrorText();
      showError(errorText);
      return false;
    }

    return true;
  }

  @Override
  public void populateAnswer(BundleServiceOuterClass.Answer.Builder answerBuilder) {
    // Nothing is written unless both fields have text; the device's default time zone ID is sent
    // with the local date and time.
    if (hasDate() && hasTime()) {
      BundleServiceOuterClass.DateTime dateTime =
          BundleServiceOuterClass.DateTime.newBuilder()
              .setDate(buildDate())
              .setTime(buildTime())
              .setTimezone(TimeZone.getDefault().getID())
              .build();
      answerBuilder.setDateTime(dateTime);
    }
  }

  @Override
  public boolean isAnswerValid() {
    // Judged from the text fields, so a selection seeded from the clock does not count until it
    // has been shown in both fields.
    return hasDate() && hasTime();
  }

  public final BundleServiceOuterClass.Date buildDate() {
    // getMonthValue gives 1 to 12, and the rendered string uses the same dateFormatter as the text
    // field, so it matches what the user saw.
    return BundleServiceOuterClass.Date.newBuilder()
        .setYear(selectedDate.getYear())
        .setMonth(selectedDate.getMonthValue())
        .setDay(selectedDate.getDayOfMonth())
        .setClientRenderedDate(dateFormatter.format(selectedDate))
        .build();
  }

  public final BundleServiceOuterClass.Time buildTime() {
    // Minute precision only: a time seeded from the clock at 10:15:42 is sent as hour 10, minute
    // 15.
    return BundleServiceOuterClass.Time.newBuilder()
        .setHour(selectedTime.getHour())
        .setMinute(selectedTime.getMinute())
        .setClientRenderedTime(timeFormatter.format(selectedTime))
        .build();
  }

  public final boolean hasDate() {
    // TextUtils.isEmpty treats null and zero-length text alike, so a cleared field counts as no
    // date.
    return !TextUtils.isEmpty(binding.dateEditText.getText());
  }

  public final boolean hasTime() {
    return !TextUtils.isEmpty(binding.timeEditText.getText());
  }

  @Override
  public final boolean isOnOrAfter(LocalDate date) {
    // Inclusive: a selection equal to the bound passes.
    return selectedDate.isEqual(date) || selectedDate.isAfter(date);
  }

  @Override
  public final boolean isOnOrBefore(LocalDate date) {
    return selectedDate.isEqual(date) || selectedDate.isBefore(date);
  }

  /**
   * Any error shown on the field is cleared because the value just changed; restoreAnswer passes
   * updateAnswer false, so refilling a stored answer does not itself call updateAnswerState.
   */
  public final void setDate(LocalDate date, boolean updateAnswer) {
    selectedDate = date;
    if (date == null) {
      binding.dateEditText.setText(null);
    } else {
      binding.dateEditText.setText(dateFormatter.format(date));
    }
    binding.dateInputLayout.setError(null);
    if (updateAnswer) {
      updateAnswerState();
    }
  }

  public final void setTime(int hour, int minute, boolean updateAnswer) {
    // LocalTime.of throws DateTimeException for hours outside 0 to 23 or minutes outside 0 to 59.
    selectedTime = LocalTime.of(hour, minute);
    if (selectedTime == null) {
      binding.timeEditText.setText(null);
    } else {
      binding.timeEditText.setText(timeFormatter.format(selectedTime));
    }
    binding.timeInputLayout.setError(null);
    if (updateAnswer) {
      updateAnswerState();
    }
  }

  /**
   * Built once in the constructor and shared by the views and the pickers, so createContentView
   * can reattach the same instances after recreation.
   */
  public final DateSelectionListener datePickerListener;

  public final DateTimeClickListener dateFieldClickListener;
  public final DateTimeClickListener timePickerListener;
  public final DateTimeClickListener timeFieldClickListener;

  public DateTimeQuestionFragment() {
    injected15 = false;
    datePickerListener = new DateSelectionListener(this);
    dateFieldClickListener = new DateTimeClickListener(this, 0);
    timePickerListener = new DateTimeClickListener(this, 1);
    timeFieldClickListener = new DateTimeClickListener(this, 2);
  }

  @Override
  public void restoreAnswer(BundleServiceOuterClass.Answer answer) {
    if (answer.hasDateTime()) {
      BundleServiceOuterClass.Date date = answer.getDateTime().getDate();
      // The stored numeric date and time are rebuilt as local values and shown again through the
      // current formatters.
      LocalDate localDate = LocalDate.of(date.getYear(), date.getMonth(), date.getDay());
      setDate(localDate, false);

      BundleServiceOuterClass.Time time = answer.getDateTime().getTime();
      setTime(time.getHour(), time.getMinute(), false);
    }
  }

  @Override
  public final boolean isAnswerDisplayable() {
    // Date bounds and the cross-field check in isInputValid run first; the time bounds are checked
    // only after they pass.
    if (!super.isAnswerDisplayable()) {
      return false;
    }
    BundleServiceOuterClass.TimeConfig config = timeConfig;
    if (config != null) {
      BundleServiceOuterClass.TimeValidation timeValidation = config.getTimeValidation();
      if (timeValidation.hasMinTime()) {
        BundleServiceOuterClass.Time minTime = timeValidation.getMinTime();
        LocalTime time = LocalTime.of(minTime.getHour(), minTime.getMinute());
        // Not after and not equal means earlier: with a minimum of 09:00, 08:59 fails and 09:00
        // passes. The range message is used whenever a maximum also exists.
        if (!selectedTime.isAfter(time) && !selectedTime.equals(time)) {
          if (timeValidation.hasMaxTime()) {
            binding.timeInputLayout.setError(timeValidation.getTimeRangeValidationErrorText());
          } else {
            binding.timeInputLayout.setError(timeValidation.getMinTimeValidationErrorText());
          }
          return false;
        }
      }
      if (timeValidation.hasMaxTime()) {
        BundleServiceOuterClass.Time maxTime = timeValidation.getMaxTime();
        LocalTime time = LocalTime.of(maxTime.getHour(), maxTime.getMinute());
        // Mirrors the minimum check, so a selection equal to the maximum passes.
        if (!selectedTime.isBefore(time) && !selectedTime.equals(time)) {
          if (timeValidation.hasMinTime()) {
            binding.timeInputLayout.setError(timeValidation.getTimeRangeValidationErrorText());
          } else {
            binding.timeInputLayout.setError(timeValidation.getMaxTimeValidationErrorText());
          }
          return false;
        }
      }
    }
    return true;
  }

  @Override
  public final View createContentView(LayoutInflater inflater, Bundle savedInstanceState) {
    // Inflated without a parent; the root is later cast to LinearLayout, so the layout's top view
    // must be one.
    View view = inflater.inflate(R.layout.date_time_question_fragment, null, false);
    // Id of the view currently looked up, reported if it is missing.
    int missingId = R.id.date_edit_text;
    TextInputEditText dateEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.date_edit_text);
    if (dateEditText != null) {
      missingId = R.id.date_input_layout;
      LorvelixTextInputLayout dateInputLayout = (LorvelixTextInputLayout) ViewBindings.findChildViewById(view, R.id.date_input_layout);
      if (dateInputLayout != null) {
        missingId = R.id.time_edit_text;
        TextInputEditText timeEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.time_edit_text);
        if (timeEditText != null) {
          missingId = R.id.time_input_layout;
          LorvelixTextInputLayout timeInputLayout = (LorvelixTextInputLayout) ViewBindings.findChildViewById(view, R.id.time_input_layout);
          if (timeInputLayout != null) {
            binding = new DateTimeQuestionFragmentBinding(
                (LinearLayout) view, dateEditText, dateInputLayout, timeEditText, timeInputLayout);
            // The date listener is attached even when the date field is hidden, since a view that
            // is GONE receives no clicks.
            dateEditText.setOnClickListener(dateFieldClickListener);
            boolean showsDate = !(this instanceof TimeQuestionFragment);
            dateInputLayout.setVisibility(showsDate ? View.VISIBLE : View.GONE);
            if (showsDate) {
              // Reading dateConfig here relies on onCreate having found a date or date-time
              // config; the time block below relies on timeConfig in the same way.
              BundleServiceOuterClass.TextFieldContent textFieldContent =
                  dateConfig.getFullDateContent().getTextFieldContent();
              dateInputLayout.setHint(textFieldContent.getLabelText());
              dateInputLayout.setHelperText(textFieldContent.getHelperText());
            }
            binding.timeEditText.setOnClickListener(timeFieldClickListener);
            timeInputLayout.setVisibility(showsTime() ? View.VISIBLE : View.GONE);
            if (showsTime()) {
              BundleServiceOuterClass.TextFieldContent textFieldContent = timeConfig.getTextFieldContent();
              timeInputLayout.setHint(textFieldContent.getLabelText());
              timeInputLayout.setHelperText(textFieldContent.getHelperText());
            }
            if (savedInstanceState != null) {
              // Reattach the listeners to pickers restored by the fragment manager.
              datePicker = (MaterialDatePicker) getChildFragmentManager().findFragmentByTag(DATE_PICKER_TAG);
              // Listener objects are not saved in the Bundle, so a restored picker would otherwise
              // have no listener on its positive button.
              if (datePicker != null) {
                datePicker.addOnPositiveButtonClickListener(datePickerListener);
              }
              timePicker = (MaterialTimePicker) getChildFragmentManager().findFragmentByTag(TIME_PICKER_TAG);
              if (timePicker != null) {
                timePicker.addOnPositiveButtonClickListener(timePickerListener);
              }
            }
            return binding.rootView;
          }
        }
      }
    }
    // Reached only when a lookup failed, and missingId then names the first view that was not
    // found.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // super.onCreate has already set inputRendering and dateConfig, which this method and
    // createContentView build on.
    boolean hasTimeConfig = inputRendering.hasTimeConfig();
    if (hasTimeConfig || inputRendering.hasDateTimeConfig()) {
      timeConfig = hasTimeConfig ? inputRendering.getTimeConfig() : inputRendering.getDateTimeConfig().getTimeConfig();
      // Falls back to the localized short format when no pattern is given or it is invalid.
      timeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT);
      String timeFormat = timeConfig.getTimeFormat();
      if (!TextUtils.isEmpty(timeFormat)) {
        try {
          timeFormatter = DateTimeFormatter.ofPattern(timeFormat);
        } catch (IllegalArgumentException e) {
          LorvelixLogger.logErrorWithCause("Unsupported time format: " + timeFormat, e);
        }
      }
    }
    // A new question starts at the clock's current date and time; after recreation the saved epoch
    // day, hour and minute are restored, so seconds are lost.
    if (savedInstanceState == null) {
      selectedDate = LocalDate.now(clockSupplier.get());
      selectedTime = LocalTime.now(clockSupplier.get());
    } else {
      selectedDate = LocalDate.ofEpochDay(savedInstanceState.getLong(EPOCH_DAY_KEY));
      selectedTime = LocalTime.of(savedInstanceState.getInt(HOUR_KEY), savedInstanceState.getInt(MINUTE_KEY));
    }
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Pickers are child fragments that can outlive this view; clearing their listeners drops their
    // references to this fragment's callbacks, and the nulled fields are looked up again in
    // createContentView.
    if (datePicker != null) {
      datePicker.clearOnPositiveButtonClickListeners();
      datePicker = null;
    }
    if (timePicker != null) {
      timePicker.clearOnPositiveButtonClickListeners();
      timePicker = null;
    }
    // The binding's views are gone; it stays null until createContentView runs again, so nothing
    // that uses binding may be called in between.
    binding = null;
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);
    // Only whole days and minutes are saved, matching what onCreate reads back.
    bundle.putLong(EPOCH_DAY_KEY, selectedDate.toEpochDay());
    bundle.putInt(HOUR_KEY, selectedTime.getHour());
    bundle.putInt(MINUTE_KEY, selectedTime.getMinute());
  }
}
