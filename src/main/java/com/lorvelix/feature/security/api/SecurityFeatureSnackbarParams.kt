/*
 * Snackbar text with optional action label and click callback, handed to
 * BiometricEnrollmentDialog's onEnrolled.
 */
package com.lorvelix.feature.security.api

data class SecurityFeatureSnackbarParams(
    val message: String,
    val action: String?,
    val onActionClicked: ((Any?) -> Unit)?,
)
