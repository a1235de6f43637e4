package com.lorvelix.feature.discover

import kotlinx.serialization.Serializable

/** Discover screen location within the navigation graph. */
@Serializable object DiscoverRoute
