package com.lorvelix.feature.messaging.design

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Preview of a empty message input field.
 */
val messageInputFieldPreviewOne =
  @Composable {
    // Each field after the first sets one flag away from its default, so each state can be
    // compared with the plain field.
    Column {

      MessageInputField()

      MessageInputField(submitEnabled = true)

      MessageInputField(isDraftAvailable = true)

      MessageInputField(isExecuting = true)
    }
  }

/**
 * Preview of a message input field with text.
 */
val messageInputFieldPreviewTwo =
  @Composable {
    // The same four states as messageInputFieldPreviewOne, all with one shared text.
    Column {

      MessageInputField(
        value = TextFieldValue(text = "This is a message that I may or may not choose to send"),
      )

      MessageInputField(
        value = TextFieldValue(text = "This is a message that I may or may not choose to send"),
        submitEnabled = true,
      )

      MessageInputField(
        value = TextFieldValue(text = "This is a message that I may or may not choose to send"),
        isDraftAvailable = true,
      )

      MessageInputField(
        value = TextFieldValue(text = "This is a message that I may or may not choose to send"),
        isExecuting = true,
      )
    }
  }
