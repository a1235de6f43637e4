/*
 * Composable lambdas stack CreateThreadMessageInputFieldImpl in a Column, first with default
 * arguments and then with enabled true. A second pair repeats this with a fixed TextFieldValue.
 * inputFieldStatesPreview wraps only the pair without text in LorvelixPreviewSurface.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import com.lorvelix.core.design.LorvelixPreviewSurface

val inputFieldStates: @Composable () -> Unit = {
  androidx.compose.foundation.layout.Column {
    CreateThreadMessageInputFieldImpl()
    CreateThreadMessageInputFieldImpl(
      enabled = true
    )
  }
}

val inputFieldStatesPreview: @Composable () -> Unit = {
  LorvelixPreviewSurface(inputFieldStates)
}

val inputFieldStatesWithText: @Composable () -> Unit = {
  androidx.compose.foundation.layout.Column {
    // The TextFieldValue is built from the string alone, so its selection and composition keep
    // their defaults.
    CreateThreadMessageInputFieldImpl(
      value = TextFieldValue("This is a message that I may or may not choose to send")
    )
    CreateThreadMessageInputFieldImpl(
      enabled = true,
      value = TextFieldValue("This is a message that I may or may not choose to send")
    )
  }
}
