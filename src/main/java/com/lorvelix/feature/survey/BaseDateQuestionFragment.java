/*
 * Base for survey questions answered with a date. onCreate reads the date settings, taken from a
 * date config or from the date part of a date-time config, into a formatter and optional inclusive
 * min and max bounds. isAnswerDisplayable then checks the subclass's selection against those
 * bounds through isOnOrAfter and isOnOrBefore, and reports problems through showError. Subclasses
 * must call super.onCreate before reading any of these fields.
 */
package com.lorvelix.feature.survey;

import android.os.Bundle;

import com.lorvelix.core.logging.LorvelixLogger;

import dagger.hilt.android.AndroidEntryPoint;

import java.time.LocalDate;
import java.time.Month;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import raldano.app.bff.api.v1.BundleServiceOuterClass;

@AndroidEntryPoint
public abstract class BaseDateQuestionFragment extends Hilt_BaseDateQuestionFragment {

  public BundleServiceOuterClass.DateConfig dateConfig;

  /* Sometimes a format is not specified, so when the question has a date config this field is set
   * to a default value in onCreate and can have custom format set. */
  public DateTimeFormatter dateFormatter;

  /**
   * A null bound means that side is not checked.
   */
  public LocalDate minDate;
  public LocalDate maxDate;
  public BundleServiceOuterClass.InputRendering inputRendering;

  public BaseDateQuestionFragment() {
    injected14 = false;
  }

  public abstract boolean isOnOrAfter(LocalDate date);

  public abstract boolean isOnOrBefore(LocalDate date);

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    inputRendering = question.getRendering();
    boolean truth = inputRendering.hasDateConfig();
    if (truth || inputRendering.hasDateTimeConfig()) {
      dateConfig =
          truth ? inputRendering.getDateConfig() : inputRendering.getDateTimeConfig().getDateConfig();
      dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM);
      if (dateConfig.hasDateFormat()) {
        BundleServiceOuterClass.DateFormat dateFormat = dateConfig.getDateFormat();
        String userFormat = dateFormat.getDateFormat();
        try {
          dateFormatter = DateTimeFormatter.ofPattern(userFormat);
        } catch (IllegalArgumentException e) {
          LorvelixLogger.logErrorWithCause("Unsupported date format: " + userFormat, e);
        }
      }
      if (dateConfig.hasDateValidation()) {
          BundleServiceOuterClass.DateValidation dateValidation = dateConfig.getDateValidation();
          if (dateValidation.hasMinDate()) {
              BundleServiceOuterClass.Date date = dateValidation.getMinDate();
              int year = date.getYear();
              // Missing parts of the lower bound round down: month 0 becomes January and day 0 the
              // first, so a bound that gives only a year starts on January 1 of that year.
              int month = date.getMonth() == 0 ? Month.JANUARY.getValue() : date.getMonth();
              int day = date.getDay() == 0 ? 1 : date.getDay();
              minDate = LocalDate.of(year, month, day);
          }
          if (dateValidation.hasMaxDate()) {
              BundleServiceOuterClass.Date date2 = dateValidation.getMaxDate();
              int year2 = date2.getYear();
              // Missing parts of the upper bound round up: month 0 becomes December and day 0 the
              // last day of the month, so a year-only bound ends on December 31, and February with
              // day 0 ends on the 28th or 29th.
              int month2 = date2.getMonth() == 0 ? Month.DECEMBER.getValue() : date2.getMonth();
              if (date2.getDay() == 0) {
                  maxDate = YearMonth.of(year2, month2).atEndOfMonth();
              } else {
                  maxDate = LocalDate.of(year2, month2, date2.getDay());
              }
          }
      }
    }
  }

  @Override
  public boolean isAnswerDisplayable() {
    if (!isInputValid() || !isAnswerValid()) {
      return false;
    }
    // Without a date config the default validation instance is used, so the error getters below
    // still have an object to read.
    BundleServiceOuterClass.DateValidation dateValidation2 =
        dateConfig == null ? BundleServiceOuterClass.DateValidation.getDefaultInstance() : dateConfig.getDateValidation();
    LocalDate localDate = this.maxDate;
    // The upper bound is checked before the lower one; the range message is used whenever both
    // bounds are set, otherwise the message for the bound that failed.
    if (localDate != null && !isOnOrBefore(localDate)) {
      if (this.minDate != null) {
        showError(dateValidation2.getDateRangeValidationErrorText());
      } else {
        showError(dateValidation2.getMaxDateValidationErrorText());
      }
      return false;
    }
    if (this.minDate != null && !isOnOrAfter(this.minDate)) {
      if (this.maxDate != null) {
        showError(dateValidation2.getDateRangeValidationErrorText());
      } else {
        showError(dateValidation2.getMinDateValidationErrorText());
      }
      return false;
    }
    return true;
  }

  public abstract void showError(String str);

  public boolean isInputValid() {
    return true;
  }
}
