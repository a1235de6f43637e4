package com.lorvelix.feature.messaging

import kotlinx.serialization.Serializable

/** The thread list's location within the navigation graph. */
@Serializable data object MessageThreadListRoute
