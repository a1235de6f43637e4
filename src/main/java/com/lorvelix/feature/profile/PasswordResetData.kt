package com.lorvelix.feature.profile

/**
 * Data class representing the data required to reset a password.
 *
 * @property url The URL to reset the password.
 * @property ciamHeaders The headers required for CIAM.
 */
data class PasswordResetData(val url: String?, val ciamHeaders: Map<String, String>?)
