package com.lorvelix.core.design

/**
 * Top-level aliases of the time picker button labels and its preview.
 */
val timePickerLambda1 = timePickerButtonText1

val timePickerLambda2 = timePickerButtonText2

val timePickerLambda3 = timePickerPreview3
