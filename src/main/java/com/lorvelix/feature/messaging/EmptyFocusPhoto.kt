/*
 * Each call makes a new MutableState holding null, meaning no photo is focused; nothing is
 * remembered between calls.
 */
package com.lorvelix.feature.messaging

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.lorvelix.feature.messaging.data.FocusPhotoData

internal object EmptyFocusPhoto : () -> MutableState<FocusPhotoData?> {
    override operator fun invoke(): MutableState<FocusPhotoData?> = mutableStateOf(null)
}
