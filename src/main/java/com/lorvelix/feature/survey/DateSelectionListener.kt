package com.lorvelix.feature.survey

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * Date-selection listener, called when the user confirms a date with the "positive" (OK) button
 * of the date picker.
 *
 * @property fragment [DateTimeQuestionFragment] we will inform of the date selection.
 */
internal class DateSelectionListener(private val fragment: DateTimeQuestionFragment)
    : MaterialPickerOnPositiveButtonClickListener<Long> {
    override fun onPositiveButtonClick(selection: Long) {
        // The picker reports the selection as epoch millis at the start of the day in UTC,
        // so read it back as a LocalDate in UTC.
        val selectedDate: LocalDate = Instant.ofEpochMilli(selection).atOffset(ZoneOffset.UTC).toLocalDate()
        // Example: a selection of 86,400,000 ms reads as 1970-01-02 in UTC on any device. Reading
        // it in a zone west of UTC would give 1970-01-01.
        fragment.setDate(selectedDate, true)
    }
}
