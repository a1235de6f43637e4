package com.lorvelix.feature.survey

import android.text.TextUtils
import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.google.android.material.textfield.TextInputLayout

/**
 * Accessibility delegate for [TextInputLayout]s.
 * <p>
 * It builds the node text from the input (or, without input, the placeholder and hint), the suffix
 * and the helper text, keeps the placeholder and helper views out of the accessibility tree, and
 * reports a set error as invalid content.
 * @param textInputLayout the layout you are overriding for text input.
 */
class TextInputAccessibilityDelegate(private val textInputLayout: TextInputLayout) :
    TextInputLayout.AccessibilityDelegate(textInputLayout) {
    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        // The base node info is built first; its text is then replaced below.
        super.onInitializeAccessibilityNodeInfo(host, info)

        // All access is through the enclosing TextInputLayout.
        val inputText = textInputLayout.editText?.text
        val placeholder = textInputLayout.placeholderText ?: ""
        val helperText = textInputLayout.helperText ?: ""
        val suffixText = textInputLayout.suffixText ?: ""
        val errorMessage = textInputLayout.error
        val hint = textInputLayout.hint ?: ""

        // Without input text, read the placeholder and the hint instead.
        if (!TextUtils.isEmpty(inputText)) {
            // Example: input "72", suffix "kg" and no helper text give "72, kg, ". Empty parts
            // still leave their separators.
            info.text = "$inputText, $suffixText, $helperText"
        } else {
            info.text = "$placeholder, $suffixText, $helperText, $hint"
        }

        // Prevent reader from reading the placeholder and helper text
        textInputLayout
            .findViewById<View>(R.id.textinput_placeholder)
            ?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        // Their texts are already part of the node text, so hiding these views keeps them from
        // being read twice. A view that is not found is skipped.
        textInputLayout
            .findViewById<View>(R.id.textinput_helper_text)
            ?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)

        // Report the error as invalid content
        if (!TextUtils.isEmpty(errorMessage)) {
            // The error and the invalid flag are set on the platform node wrapped by the compat
            // object. With a null or empty error the node stays as built above.
            val unwrappedInfo = info.unwrap()

            unwrappedInfo.error = errorMessage
            unwrappedInfo.isContentInvalid = true
        }
    }
}
