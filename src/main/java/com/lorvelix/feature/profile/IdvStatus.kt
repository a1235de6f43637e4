package com.lorvelix.feature.profile

/**
 * Data class representing the IDV (Identity Verification) status.
 *
 * @property text The text representation of the IDV status.
 * @property color The color associated with the IDV status.
 */
data class IdvStatus(
    val text: String,
    val color: Int,
)
