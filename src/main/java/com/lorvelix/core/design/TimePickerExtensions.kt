/*
 * Reduces a time picker's selection to a single minute count.
 */
package com.lorvelix.core.design

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState

/**
 * For example, 13:45 gives 825.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun TimePickerState.asMinutes() = hour * 60 + minute
