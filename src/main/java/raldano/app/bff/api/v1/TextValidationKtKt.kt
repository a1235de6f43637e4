/*
 * Inline extension that assigns a fixed email-oriented message as the validation error text.
 */
package raldano.app.bff.api.v1

inline fun TextValidationKt.Dsl.setDefaultRegularExpressionValidationErrorText() {
    regularExpressionValidationErrorText = "Please enter valid email."
}
