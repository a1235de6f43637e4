package com.lorvelix.feature.security.api

/** The step of the biometric enrollment sheet that is shown. */
enum class LockoutEnrollmentDialogState {
  /** Offers biometrics, with the passcode as the other choice. */
  ENROLL_BIOMETRIC,

  /** Offers the passcode after the user turned biometrics down, with a way back to biometrics. */
  ENROLL_PASSCODE_AFTER_BIOMETRIC,

  /** Offers the passcode on a device without biometrics. */
  ENROLL_PASSCODE_NO_BIOMETRICS,
}
