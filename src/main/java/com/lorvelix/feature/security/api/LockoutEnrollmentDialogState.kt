package com.lorvelix.feature.security.api

/** The step that the lockout enrollment dialog shows. */
enum class LockoutEnrollmentDialogState {
  ENROLL_BIOMETRIC,
  ENROLL_PASSCODE_AFTER_BIOMETRIC,
  ENROLL_PASSCODE_NO_BIOMETRICS,
}
