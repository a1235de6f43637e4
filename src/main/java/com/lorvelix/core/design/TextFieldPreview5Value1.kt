/*
 * A singleton onValueChange callback that ignores every TextFieldValue it receives.
 */
package com.lorvelix.core.design

import androidx.compose.ui.text.input.TextFieldValue

internal object TextFieldPreview5Value1:
    Function1<TextFieldValue, Unit> {
    override fun invoke(it: TextFieldValue) {

    }

}
