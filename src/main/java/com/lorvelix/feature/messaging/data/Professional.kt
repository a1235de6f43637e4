package com.lorvelix.feature.messaging.data

/** Represents a professional. */
data class Professional(val id: String, val name: String)
