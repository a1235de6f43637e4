package com.lorvelix.feature.profile

/**
 * @property id The unique identifier of the legal card.
 * @property displayName The display name of the legal card.
 * @property url The URL of the legal card.
 */
data class LegalCard(
    val id: String,
    val displayName: String,
    val url: String,
)
