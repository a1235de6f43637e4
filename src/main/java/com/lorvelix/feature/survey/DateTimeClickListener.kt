package com.lorvelix.feature.survey

import android.text.format.DateFormat
import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.SingleDateSelector
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.lorvelix.core.common.getLocale
import java.text.SimpleDateFormat
import java.time.ZoneOffset
import java.util.TimeZone

/**
 * Common click listener for both date and time so they can share the same initialization code.
 *
 * @param fragment [DateTimeQuestionFragment] we will inform of the selection.
 * @param action int representing the action to execute: 0 shows the date picker, 1 applies the
 * time chosen in the time picker, any other value shows the time picker.
 */
internal class DateTimeClickListener(
    private val fragment: DateTimeQuestionFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // While a picker is showing, further taps do nothing, so a second picker is never
                // opened.
                if (fragment.datePicker?.isVisible != true) {
                    // Release the previous picker and its listener; a new one is built below.
                    fragment.datePicker?.let {
                        it.clearOnPositiveButtonClickListeners()
                        fragment.datePicker = null
                    }

                    val locale = fragment.requireContext().getLocale()

                    val pickTheme = com.lorvelix.questionnaire.R.style.ThemeOverlay_App_MaterialCalendarTheme_Override

                    // The picker works with epoch millis at the start of the selected day in UTC.
                    val selectedDateInMillisForUTC =
                        fragment.selectedDate
                            .atStartOfDay(ZoneOffset.UTC)
                            .toInstant()
                            .toEpochMilli()

                    val selector = SingleDateSelector()

                    // The selection uses the same UTC start-of-day millis that
                    // DateSelectionListener reads back. For example, 1970-01-02 gives 86,400,000.
                    val datePickerBuilder =
                        MaterialDatePicker.Builder
                            .customDatePicker(selector)
                            .setSelection(selectedDateInMillisForUTC)
                            .setTheme(pickTheme)

                    val dateConfig = fragment.dateConfig
                    // Without a date format in the config, the selector keeps its default text
                    // input format.
                    if (dateConfig != null && dateConfig.hasDateFormat()) {
                        val dateFormatPattern = dateConfig.dateFormat.dateFormat

                        // Text input is parsed strictly in the UTC time zone.
                        val format = SimpleDateFormat(dateFormatPattern, locale).apply {
                            timeZone = TimeZone.getTimeZone("UTC")
                            // Strict parsing rejects impossible dates, such as a month of 13,
                            // instead of rolling them into the next year.
                            isLenient = false
                        }
                        selector.setTextInputFormat(format)

                        fragment.datePicker = datePickerBuilder.build()
                    } else {
                        fragment.datePicker = datePickerBuilder.build()
                    }
                    // The listener is added to each newly built picker; the old picker's listeners
                    // were cleared above.
                    fragment.datePicker!!.addOnPositiveButtonClickListener(fragment.datePickerListener)
                    fragment.datePicker!!.show(fragment.childFragmentManager, DateTimeQuestionFragment.DATE_PICKER_TAG)
                }
            }
            // Action 1 needs a time picker to exist already; if timePicker is null here, the !!
            // throws a NullPointerException.
            1 -> fragment.setTime(fragment.timePicker!!.hour, fragment.timePicker!!.minute, true)
            else -> {
                if (fragment.timePicker?.isVisible != true) {
                    // Release the previous picker and its listener; a new one is built below.
                    fragment.timePicker?.let {
                        it.clearOnPositiveButtonClickListeners()
                        fragment.timePicker = null
                    }

                    val builder = MaterialTimePicker.Builder()
                        .setTheme(com.lorvelix.questionnaire.R.style.Theme_App_TimePicker)
                    // The picker follows the device's 12/24-hour setting and opens at the
                    // currently selected time.
                    builder.setTimeFormat(
                        if (DateFormat.is24HourFormat(fragment.requireContext())) {
                            TimeFormat.CLOCK_24H
                        } else {
                            TimeFormat.CLOCK_12H
                        }
                    )

                    builder.setHour(fragment.selectedTime.hour)

                    builder.setMinute(fragment.selectedTime.minute)

                    fragment.timePicker = builder.build()

                    fragment.timePicker?.addOnPositiveButtonClickListener(fragment.timePickerListener)
                    fragment.timePicker?.show(fragment.childFragmentManager, DateTimeQuestionFragment.TIME_PICKER_TAG)
                }
            }
        }
    }
}
